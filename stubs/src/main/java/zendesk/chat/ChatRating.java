// Stand-in for the chat SDK (zendesk.chat, not served anywhere): the visitor's rating of the chat.
package zendesk.chat;

public enum ChatRating { GOOD, BAD }
