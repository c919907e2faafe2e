/*
 * Builds and sends HTML notification emails through Spring's JavaMailSender. sendEmail passes the
 * sender a preparator that maps recipients through the User1 and User2 config lists and expands
 * semicolon-joined addresses. It also defaults Bcc to the configured list and renders the body
 * through NotificationExecuteTemplate. replace and changeSub then extract and fill an inline
 * subject, which takes precedence over the subj argument.
 */
package com.dalteza.common.email;

import com.dalteza.common.ConfigReader;
import com.dalteza.common.NotificationExecuteTemplate;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.mail.javamail.MimeMessagePreparator;

public class NotificationEmailUtils {
	@Autowired
	private JavaMailSender mailSender;
	@Autowired
	private ConfigReader configReader;
	@Autowired
	private NotificationExecuteTemplate notificationExecuteTemplate;
	private Log log = LogFactory.getLog(NotificationEmailUtils.class);

	/**
	 * Slot 0 gets the last marked subject and slot 1 the input with marked blocks and stray
	 * markers removed; slots 2 to 4 stay null. Example: "(subject)Hi(/subject)Body" gives "Hi" and
	 * "Body". Without markers, slot 0 is empty.
	 */
	public static String[] replace(String input) {
        String text = input;
        // The lookarounds match the bare words, so each match keeps the ")" and "(" of the
        // markers, which are stripped below. Because "." stops at line ends, a subject must fit on
        // one line.
        String regex = "(?<=(subject)).*?(?=(/subject))"; 
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        String ss = "";
        int flag = 0;

        while (m.find()) {
            flag++;
            System.out.println("ss::"+m.group());
            ss = m.group();
        }
        ss = ss.replaceAll("\\(", "");
        ss = ss.replaceAll("\\)", "");
        text = text.replaceAll("\\(subject\\).*?\\(/subject\\)", "");
        text = text.replace("(subject)", "");
        text = text.replace("(/subject)", "");

        System.out.println("replace Subject:" + ss);
        System.out.println("Message:" + text);
        String s[] = new String[5];
        s[0] = ss;
        s[1] = text;
        return s;
    }
	/**
	 * Strips every $, { and } so that ${name} becomes a bare name. It then swaps each of six known
	 * names, matched case-sensitively anywhere, for its parameter's text, or for nothing when the
	 * parameter is missing. For example, "New ${surveyName}" with surveyName "Q3" becomes "New
	 * Q3".
	 */
	public static String changeSub(String sub, Map<Object, Object> params) {
		System.out.println("changeSub Subject:1++++++"+sub);
		sub = sub.replaceAll("\\$", "");
		sub = sub.replaceAll("\\{", "");
		sub = sub.replaceAll("}", "");
		System.out.println("Subject:2++++++"+sub);
		
        sub = sub.replaceAll("surveyName", value(params, "surveyName"));
        sub = sub.replaceAll("companyName", value(params, "companyName"));
        sub = sub.replaceAll("associationName", value(params, "associationName"));
        sub = sub.replaceAll("sourceCompanyName", value(params, "sourceCompanyName"));
        sub = sub.replaceAll("targetCompanyName", value(params, "targetCompanyName"));
        sub = sub.replaceAll("industryName", value(params, "industryName"));
        System.out.println("Subject:3++++++"+sub);
        return sub;
    }

	/** A parameter's text for replaceAll, taken literally; "" when it is missing. */
	private static String value(Map<Object, Object> params, String name) {
		Object value = params.get(name);
		// quoteReplacement stops replaceAll from reading a "$" or "\" in a value as a group
		// reference.
		return value == null ? "" : Matcher.quoteReplacement(value.toString());
	}
	
	/**
	 * Nothing runs until mailSender.send invokes the preparator, so lookups, rendering and address
	 * mapping all fail inside send; the catch prints the exception and rethrows it.
	 */
	public void sendEmail(final Map<Object, Object> params, final String templateName, final String from, final String[] to,
			final String[] cc, final String[] bcc, final String subj, final String fromName) throws Exception {
		try {
			System.out.println("sendEmail in send  Email");
				MimeMessagePreparator preparator = new MimeMessagePreparator() {
					public void prepare(MimeMessage mimeMessage) throws Exception {
						MimeMessageHelper message = new MimeMessageHelper(mimeMessage);
						String bccAdmin = configReader.getValue("bcc");
						
						String user1 = configReader.getValue("User1");
						String user2 = configReader.getValue("User2");
						System.out.println("bccAdmin " + bccAdmin  + " \n user1 "+user1+"@@@@@user2 "+user2);
						// The lists pair by position: a to address equal to the j-th User1 entry
						// is replaced in the caller's array by the j-th User2 entry. With User1
						// "a@x,b@x" and User2 "c@y,d@y", "b@x" becomes "d@y".
						String user1List[]=user1.split(",");
						String user2List[]=user2.split(",");
						
						System.out.println("user1List.toString()----->"+user1List.toString()+"\n user2List.toString()--"+user2List.toString()+"TO--"+to.toString() );
						if(user1List !=null && to !=null){
							for(int i=0;i<to.length;i++){
								for(int j=0;j<user1List.length;j++){
									if(to[i].equals(user1List[j])){
										to[i]=user2List[j];
										break;
									}
								}
							}
						}
						System.out.println("TO++" +to[0] );
						
						int flag = 0;
						String updateTo[] = new String[50];
						// Only to[0] is checked. If it holds "a@x;b@x", that becomes two
						// recipients and later elements are dropped; otherwise the array is used
						// as is.
						if(to[0].contains(";")){
							flag = 1;
							updateTo = to[0].split(";");
						}
						 if(flag == 1){
							 message.setTo(updateTo);
						 }else{
							 message.setTo(to);
						 }
						System.out.println("To address is set");
						
						// bcc and cc follow the same to[0] rule. A null bcc falls back to the
						// semicolon-separated bcc config value, and a null cc sets no Cc.
						if (bcc != null) {
							int fg = 0;
							String updTo[] = new String[50];
							if(bcc[0].contains(";")){
								fg = 1;
								updTo = bcc[0].split(";");
							}
							 if(fg == 1){
								 message.setBcc(updTo);
							 }else{
								 message.setBcc(bcc);
							 }
							 
						} else {
							String updTo[] = new String[50];
							updTo = bccAdmin.split(";");
							message.setBcc(updTo);
						}
						if(cc != null){
							int fg = 0;
							String updTo[] = new String[50];
							if(cc[0].contains(";")){
								fg = 1;
								updTo = cc[0].split(";");
							}
							 if(fg == 1){
								 message.setCc(updTo);
							 }else{
								 message.setCc(cc);
							 }
						}
						message.setFrom(from,fromName);
						log.debug("TO add "+to);
						System.out.println("in preparator");
						String text = notificationExecuteTemplate.executeTemplate(templateName, params);
						String s[] = replace(text);
						if(!(s[0].equals(""))){
							String sub = changeSub(s[0],params);
							System.out.println("Subject:"+sub);
							message.setSubject(sub);
							text = s[1];
						}
						else	
						{
							message.setSubject(subj);
						}
						System.out.println("email message is: "+text);
						// true sends the body as HTML.
						message.setText(text, true);
						System.out.println("email message is set  ");
						
						}
				};
				System.out.println("mailSender :::::::: "+mailSender);
				System.out.println("preparator :::::::: "+preparator);
				mailSender.send(preparator);
				System.out.println("mail is send");
		} catch(Exception e){
			System.out.println("Exception in send  Email "+e);
			e.printStackTrace();
			throw e;
		}
		
	}
}
