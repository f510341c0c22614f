// Stand-in for the chat SDK (zendesk.chat, not served anywhere): receives each new value of what it observes.
package zendesk.chat;

public interface Observer<T> {
    void update(T value);
}
