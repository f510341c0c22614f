// Stand-in for the chat SDK (zendesk.chat, not served anywhere): observers registered with a scope stop once it is cancelled.
package zendesk.chat;

public class ObservationScope {
    private volatile boolean cancelled;

    public void cancel() { cancelled = true; }

    public boolean isCancelled() { return cancelled; }
}
