(subject)Connection request from ${companyName}(/subject)
<p>Dear ${userName},</p>
<p>${companyName} would like to connect with ${mycompany}.</p>
<p>${clickhere!""}</p>
