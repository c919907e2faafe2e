(subject)${companyName} has accepted your request(/subject)
<p>Dear ${userName},</p>
<p>${companyName} has accepted your connection request.</p>
<p>${clickhere!""}</p>
