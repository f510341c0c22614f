// Stand-in for the chat SDK (zendesk.chat, not served anywhere): holds the chat state and log and tells observers on the
// main thread. It is all three providers; a transport to a chat server can later feed it through add().
package zendesk.chat;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatEngine implements ChatProvider, ConnectionProvider, ProfileProvider {
    private final Map<Observer<ChatState>, ObservationScope> stateObservers = new LinkedHashMap<>();
    private final Map<Observer<ConnectionStatus>, ObservationScope> connectionObservers = new LinkedHashMap<>();
    private final List<ChatLog> logs = new ArrayList<>();
    private final List<Agent> agents = new ArrayList<>();
    private ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
    private ChatSessionStatus sessionStatus = ChatSessionStatus.INITIALIZING;
    private VisitorInfo visitorInfo;
    private ChatRating rating;
    private String comment;
    private String transcriptEmail;
    private long lastId;

    public ConnectionProvider connectionProvider() { return this; }
    public ChatProvider chatProvider() { return this; }
    public ProfileProvider profileProvider() { return this; }

    void clear() {
        logs.clear();
        agents.clear();
        sessionStatus = ChatSessionStatus.INITIALIZING;
        rating = null;
        comment = null;
        transcriptEmail = null;
    }

    @Override public void connect() { setConnectionStatus(ConnectionStatus.CONNECTED); }
    @Override public void disconnect() { setConnectionStatus(ConnectionStatus.DISCONNECTED); }

    @Override public void observeConnectionStatus(ObservationScope scope, Observer<ConnectionStatus> observer) {
        connectionObservers.put(observer, scope);
        deliver(scope, observer, connectionStatus);
    }

    @Override public void observeChatState(ObservationScope scope, Observer<ChatState> observer) {
        stateObservers.put(observer, scope);
        deliver(scope, observer, getChatState());
    }

    @Override public void sendMessage(String message) {
        sessionStatus = ChatSessionStatus.STARTED;
        add(new ChatLog.Message(nextId(), ChatParticipant.VISITOR, visitorName(), message));
    }

    @Override public void sendChatRating(ChatRating rating, ZendeskCallback<Void> callback) {
        this.rating = rating;
        add(new ChatLog.Rating(nextId(), ChatParticipant.VISITOR, visitorName(), rating));
        done(callback);
    }

    @Override public void sendChatComment(String comment, ZendeskCallback<Void> callback) {
        this.comment = comment;
        publish(stateObservers, getChatState());
        done(callback);
    }

    @Override public void sendEmailTranscript(String email, ZendeskCallback<Void> callback) {
        transcriptEmail = email;
        done(callback);
    }

    @Override public void endChat(ZendeskCallback<Void> callback) {
        sessionStatus = ChatSessionStatus.ENDED;
        agents.clear();
        publish(stateObservers, getChatState());
        done(callback);
    }

    @Override public void clearDepartment(ZendeskCallback<Void> callback) { done(callback); }

    @Override public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        done(callback);
    }

    /** Appends an entry to the log and sends the new state to the observers. */
    public void add(ChatLog log) {
        logs.add(log);
        publish(stateObservers, getChatState());
    }

    /** A snapshot; while the session waits for an agent the visitor is first in the queue. */
    public ChatState getChatState() {
        int queue = sessionStatus == ChatSessionStatus.STARTED && agents.isEmpty() ? 1 : 0;
        return new ChatState(new ArrayList<>(logs), new ArrayList<>(agents), sessionStatus, queue);
    }

    public ConnectionStatus getConnectionStatus() { return connectionStatus; }
    public VisitorInfo getVisitorInfo() { return visitorInfo; }
    public ChatRating getRating() { return rating; }
    public String getComment() { return comment; }
    public String getTranscriptEmail() { return transcriptEmail; }

    private void setConnectionStatus(ConnectionStatus status) {
        connectionStatus = status;
        publish(connectionObservers, status);
    }

    private String nextId() { return String.valueOf(++lastId); }

    private String visitorName() { return visitorInfo == null ? null : visitorInfo.getName(); }

    private static <T> void publish(Map<Observer<T>, ObservationScope> observers, T value) {
        observers.values().removeIf(ObservationScope::isCancelled);
        for (Map.Entry<Observer<T>, ObservationScope> e : observers.entrySet()) deliver(e.getValue(), e.getKey(), value);
    }

    private static <T> void deliver(ObservationScope scope, Observer<T> observer, T value) {
        post(() -> { if (!scope.isCancelled()) observer.update(value); });
    }

    private static void done(ZendeskCallback<Void> callback) {
        if (callback != null) post(() -> callback.onSuccess(null));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
