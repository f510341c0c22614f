// Stand-in for the chat SDK (zendesk.chat, not served anywhere): relays the visitor's side of a chat to the chat
// service of the stand-in server (mycc.api.base + /chat/visitor/) and tells observers each new state on the main thread.
// It is all three providers.
package zendesk.chat;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ChatEngine implements ChatProvider, ConnectionProvider, ProfileProvider {
    private static final Gson GSON = new Gson();
    private final Map<Observer<ChatState>, ObservationScope> stateObservers = new LinkedHashMap<>();
    private final Map<Observer<ConnectionStatus>, ObservationScope> connectionObservers = new LinkedHashMap<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "chat"); t.setDaemon(true); return t; });
    private ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
    private ChatState state = new ChatState(new ArrayList<>(), new ArrayList<>(), ChatSessionStatus.INITIALIZING, 0);
    private volatile Session session = new Session();

    /** The visitor's chat on the service: its id comes with the first request; a poller runs while link is its own. */
    private static final class Session { volatile String id; volatile Object link; }

    /** A chat as the service answers it. */
    private static final class Wire { String id; int version; ChatSessionStatus status; int queuePosition; List<String> agents; List<Entry> log; }
    private static final class Entry { String id, name, message; ChatLog.Type type; ChatParticipant participant; ChatRating rating; }

    public ConnectionProvider connectionProvider() { return this; }
    public ChatProvider chatProvider() { return this; }
    public ProfileProvider profileProvider() { return this; }

    void clear() {
        session.link = null;
        session = new Session();
        state = new ChatState(new ArrayList<>(), new ArrayList<>(), ChatSessionStatus.INITIALIZING, 0);
    }

    @Override public void connect() {
        Session s = session;
        if (s.link != null) return;
        Object link = s.link = new Object();
        Thread t = new Thread(() -> poll(s, link), "chat-poll");
        t.setDaemon(true);
        t.start();
    }

    @Override public void disconnect() {
        session.link = null;
        setConnectionStatus(ConnectionStatus.DISCONNECTED);
    }

    @Override public void observeConnectionStatus(ObservationScope scope, Observer<ConnectionStatus> observer) {
        connectionObservers.put(observer, scope);
        deliver(scope, observer, connectionStatus);
    }

    @Override public void observeChatState(ObservationScope scope, Observer<ChatState> observer) {
        stateObservers.put(observer, scope);
        deliver(scope, observer, state);
    }

    @Override public void sendMessage(String message) { send(null, "message", "message", message); }

    @Override public void sendChatRating(ChatRating rating, ZendeskCallback<Void> callback) { send(callback, "rating", "rating", rating.name()); }

    @Override public void sendChatComment(String comment, ZendeskCallback<Void> callback) { send(callback, "comment", "comment", comment); }

    @Override public void sendEmailTranscript(String email, ZendeskCallback<Void> callback) { send(callback, "transcript", "email", email); }

    @Override public void endChat(ZendeskCallback<Void> callback) { send(callback, "end"); }

    /**
     * Answers success at once and sends nothing, so the visitor's department is never cleared,
     * unlike the SDK.
     */
    @Override public void clearDepartment(ZendeskCallback<Void> callback) { done(callback); }

    @Override public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        send(callback, "info", "name", visitorInfo.getName(), "email", visitorInfo.getEmail(), "phoneNumber", visitorInfo.getPhoneNumber());
    }

    /** Sends a request of this session in order with the others, answering the callback on the main thread. */
    private void send(ZendeskCallback<Void> callback, String path, String... fields) {
        Session s = session;
        sender.execute(() -> {
            try {
                call(s, path, fields);
                done(callback);
            } catch (IOException e) {
                if (callback != null) post(() -> callback.onError(e.getMessage()));
            }
        });
    }

    /** While connected, asks the service for each new state of the chat (it answers when one comes, or after a while). */
    private void poll(Session s, Object link) {
        int version = -1;
        while (s.link == link) {
            try {
                sender.submit(() -> start(s)).get();
                Wire w = call(s, "state", "since", String.valueOf(version));
                boolean first = version < 0;
                version = w.version;
                List<ChatLog> logs = new ArrayList<>();
                for (Entry e : w.log)
                    logs.add(e.type == ChatLog.Type.MESSAGE ? new ChatLog.Message(e.id, e.participant, e.name, e.message)
                            : e.type == ChatLog.Type.RATING ? new ChatLog.Rating(e.id, e.participant, e.name, e.rating) : new ChatLog(e.id, e.type, e.participant, e.name));
                List<Agent> agents = new ArrayList<>();
                // Agents carry only their display name; the avatar path is always null here,
                // unlike the SDK, which gives the agent's avatar.
                for (String a : w.agents) agents.add(new Agent(a, null));
                ChatState next = new ChatState(logs, agents, w.status, w.queuePosition);
                post(() -> {
                    if (s != session) return;
                    // Only CONNECTED, on the first answer of a poll, and DISCONNECTED, on
                    // disconnect, are ever reported. A failed poll retries after a second and
                    // leaves the status as it was, where the SDK also reports states in between,
                    // such as connecting or reconnecting.
                    if (first) setConnectionStatus(ConnectionStatus.CONNECTED);
                    state = next;
                    publish(stateObservers, next);
                });
            } catch (Exception e) {
                try { Thread.sleep(1000); } catch (InterruptedException x) { return; }
            }
        }
    }

    /** Opens the session's chat on the service once. */
    private static String start(Session s) throws IOException {
        if (s.id == null) s.id = request("start", "").id;
        return s.id;
    }

    private static Wire call(Session s, String path, String... fields) throws IOException {
        StringBuilder form = new StringBuilder("chat=" + start(s));
        for (int i = 0; i < fields.length; i += 2)
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], StandardCharsets.UTF_8));
        return request(path, form.toString());
    }

    private static Wire request(String path, String form) throws IOException {
        boolean get = path.equals("state");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("mycc.api.base") + "/chat/visitor/" + path + (get ? "?" + form : "")).openConnection();
        c.setReadTimeout(30000);
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new IOException("chat service answered " + c.getResponseCode());
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) { return GSON.fromJson(in, Wire.class); }
    }

    private void setConnectionStatus(ConnectionStatus status) {
        connectionStatus = status;
        publish(connectionObservers, status);
    }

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
