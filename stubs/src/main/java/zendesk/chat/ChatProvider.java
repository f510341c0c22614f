// Stand-in for the chat SDK (zendesk.chat, not served anywhere): the chat of the session.
package zendesk.chat;

public interface ChatProvider {
    void sendMessage(String message);
    void sendChatRating(ChatRating rating, ZendeskCallback<Void> callback);
    void sendChatComment(String comment, ZendeskCallback<Void> callback);
    void sendEmailTranscript(String email, ZendeskCallback<Void> callback);
    void endChat(ZendeskCallback<Void> callback);
    void clearDepartment(ZendeskCallback<Void> callback);
    void observeChatState(ObservationScope scope, Observer<ChatState> observer);
}
