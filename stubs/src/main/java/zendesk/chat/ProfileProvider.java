// Stand-in for the chat SDK (zendesk.chat, not served anywhere): the visitor's profile.
package zendesk.chat;

public interface ProfileProvider {
    void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback);
}
