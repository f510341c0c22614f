// Stands in for the chat service behind the chat SDK (zendesk.chat): chats with their log, the queue of visitors
// waiting for an agent, the agents in each chat. /chat/visitor/* serves the SDK stand-in; /chat/agent/* (join, send,
// leave, end, chats) lets a person or a test play the agent. Fields come as query or form parameters; answers are JSON.
package cci.usage.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatService implements HttpHandler {
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private final List<Chat> queue = new ArrayList<>();

    private static class Chat {
        final String id;
        int version;
        String status = "INITIALIZING", transcriptEmail;
        final JsonObject visitor = new JsonObject(), view = new JsonObject();
        final List<String> agents = new ArrayList<>();
        final JsonArray log = new JsonArray();
        Chat(String id) { this.id = id; }
    }

    private static class Refused extends RuntimeException {
        final int code;
        Refused(int code) { super(null, null, false, false); this.code = code; }
    }

    @Override
    public void handle(HttpExchange x) throws IOException {
        try (x) {
            Map<String, String> p = params(x.getRequestURI().getRawQuery());
            p.putAll(params(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            int code = 200;
            byte[] b = new byte[0];
            try {
                synchronized (this) { b = route(x.getRequestMethod() + " " + x.getRequestURI().getPath().substring(6), p).toString().getBytes(StandardCharsets.UTF_8); }
            } catch (Refused r) {
                code = r.code;
            } catch (RuntimeException | InterruptedException e) {
                code = 400;
            }
            x.getResponseHeaders().set("Content-Type", "application/json");
            x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
            if (b.length > 0) x.getResponseBody().write(b);
        }
    }

    private Object route(String call, Map<String, String> p) throws InterruptedException {
        Chat c;
        switch (call) {
            case "POST visitor/start":
                c = new Chat(String.valueOf(chats.size() + 1));
                chats.put(c.id, c);
                return changed(c);
            case "POST visitor/info":
                c = chat(p);
                for (String k : new String[]{"name", "email", "phoneNumber"}) c.visitor.addProperty(k, p.get(k));
                return changed(c);
            case "POST visitor/message":
                c = live(p);
                if (c.status.equals("INITIALIZING")) { c.status = "STARTED"; queue.add(c); }
                return log(c, "MESSAGE", "VISITOR", visitor(c), "message", need(p, "message"));
            case "POST visitor/rating":
                c = chat(p);
                c.view.addProperty("rating", need(p, "rating"));
                return log(c, "RATING", "VISITOR", visitor(c), "rating", p.get("rating"));
            case "POST visitor/comment":
                c = chat(p);
                c.view.addProperty("comment", need(p, "comment"));
                return changed(c);
            case "POST visitor/transcript":
                c = chat(p);
                c.transcriptEmail = need(p, "email");
                if (c.status.equals("ENDED")) transcript(c);
                return changed(c);
            case "GET visitor/state":
                c = chat(p);
                long until = System.currentTimeMillis() + 10000;
                while (c.version <= Integer.parseInt(need(p, "since")) && System.currentTimeMillis() < until) wait(Math.max(1, until - System.currentTimeMillis()));
                return view(c);
            case "POST visitor/end": case "POST agent/end":
                return end(chat(p));
            case "POST agent/join":
                if (p.containsKey("chat")) c = live(p);
                else if (queue.isEmpty()) throw new Refused(404);
                else c = queue.get(0);
                if (c.agents.contains(need(p, "name"))) throw new Refused(409);
                dequeue(c);
                c.agents.add(p.get("name"));
                return log(c, "MEMBER_JOIN", "AGENT", p.get("name"), null, null);
            case "POST agent/send":
                c = agent(live(p), p);
                return log(c, "MESSAGE", "AGENT", p.get("name"), "message", need(p, "message"));
            case "POST agent/leave":
                c = agent(chat(p), p);
                c.agents.remove(p.get("name"));
                return log(c, "MEMBER_LEAVE", "AGENT", p.get("name"), null, null);
            case "GET agent/chats":
                JsonArray all = new JsonArray();
                for (Chat e : chats.values()) all.add(view(e));
                return all;
        }
        throw new Refused(404);
    }

    private Chat chat(Map<String, String> p) {
        Chat c = chats.get(need(p, "chat"));
        if (c == null) throw new Refused(404);
        return c;
    }

    /** A chat that has not ended. */
    private Chat live(Map<String, String> p) {
        Chat c = chat(p);
        if (c.status.equals("ENDED")) throw new Refused(409);
        return c;
    }

    /** A chat the named agent is in. */
    private static Chat agent(Chat c, Map<String, String> p) {
        if (!c.agents.contains(need(p, "name"))) throw new Refused(403);
        return c;
    }

    private JsonObject end(Chat c) {
        for (String a : new ArrayList<>(c.agents)) log(c, "MEMBER_LEAVE", "AGENT", a, null, null);
        c.agents.clear();
        dequeue(c);
        boolean ending = !c.status.equals("ENDED");
        c.status = "ENDED";
        if (ending && c.transcriptEmail != null) transcript(c);
        return changed(c);
    }

    /** Takes a chat out of the queue; the chats behind it move up. */
    private void dequeue(Chat c) {
        if (queue.remove(c)) queue.forEach(q -> q.version++);
    }

    private JsonObject log(Chat c, String type, String participant, String name, String key, String value) {
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(c.log.size() + 1));
        e.addProperty("type", type);
        e.addProperty("participant", participant);
        e.addProperty("name", name);
        if (key != null) e.addProperty(key, value);
        c.log.add(e);
        System.out.println("[chat " + c.id + "] " + name + ": " + (key == null ? type : value));
        return changed(c);
    }

    private void transcript(Chat c) {
        // Prints the transcript and its messages to standard output, where the real chat service
        // emails the transcript to the visitor's address; a transcript asked for before the chat
        // ends is printed once the chat ends.
        StringBuilder t = new StringBuilder("[chat " + c.id + "] transcript emailed to " + c.transcriptEmail);
        for (var e : c.log) if (e.getAsJsonObject().has("message")) t.append("\n  ").append(e.getAsJsonObject().get("name").getAsString()).append(": ").append(e.getAsJsonObject().get("message").getAsString());
        System.out.println(t);
    }

    private JsonObject changed(Chat c) {
        c.version++;
        notifyAll();
        return view(c);
    }

    private JsonObject view(Chat c) {
        JsonObject v = c.view.deepCopy();
        v.addProperty("id", c.id);
        v.addProperty("version", c.version);
        v.addProperty("status", c.status);
        v.addProperty("queuePosition", queue.indexOf(c) + 1);
        v.add("visitor", c.visitor);
        JsonArray a = new JsonArray();
        c.agents.forEach(a::add);
        v.add("agents", a);
        v.add("log", c.log);
        if (c.transcriptEmail != null) v.addProperty("transcriptEmail", c.transcriptEmail);
        return v;
    }

    private static String visitor(Chat c) { return c.visitor.has("name") ? c.visitor.get("name").getAsString() : "Visitor"; }

    private static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isBlank()) throw new Refused(400);
        return v;
    }

    private static Map<String, String> params(String s) {
        Map<String, String> p = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }
}
