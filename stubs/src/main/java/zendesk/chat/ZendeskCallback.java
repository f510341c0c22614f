// Stand-in for the chat SDK (zendesk.chat, not served anywhere): result of a request to the chat service.
package zendesk.chat;

public interface ZendeskCallback<T> {
    void onSuccess(T result);
    void onError(String error);
}
