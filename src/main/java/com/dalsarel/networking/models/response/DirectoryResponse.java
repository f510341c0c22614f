/*
 * Service phone numbers and web addresses, such as the main, activation, usage and test-call lines
 * and the account and support pages.
 */
package com.dalsarel.networking.models.response;

public class DirectoryResponse {
    public String mainServiceLine;
    public String activationServiceLine;
    public String usageServiceLine;
    public String testCallLine;
    public String rsaServiceLine;
    public String activationWeb;
    public String myAccountWeb;
    public String supportFaqWeb;
    public String homeSiteWeb;
    public String ccCompassSignupWeb;
    public String ccCompassManageWeb;
}
