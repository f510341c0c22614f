/*
 * Wraps the Zendesk Chat providers and turns their connection and chat-state observations into
 * LiveData for the UI. New chat logs are buffered in a queue that callers drain through
 * getUpdates, which converts them into ChatItem rows. The init block resets all state and fetches
 * the providers only when Chat.INSTANCE reports them, so startChat must come after that, since it
 * connects and registers the observers. Locally sent ratings and feedback wait in a separate queue
 * and come out ahead of the chat logs on the next drain. chatCleanUp disconnects, cancels the
 * observers and ends the chat.
 */
package com.dalsarel.myconsumercellular.chat.controller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem
import com.dalsarel.myconsumercellular.chat.chatmodel.ChatAgent
import java.util.LinkedList
import java.util.Queue
import zendesk.chat.Chat
import zendesk.chat.ChatLog
import zendesk.chat.ChatParticipant
import zendesk.chat.ChatProvider
import zendesk.chat.ChatRating
import zendesk.chat.ChatSessionStatus
import zendesk.chat.ChatState
import zendesk.chat.ConnectionProvider
import zendesk.chat.ConnectionStatus
import zendesk.chat.ObservationScope

class ChatController(){
    private lateinit var connectionProvider : ConnectionProvider
    private lateinit var chatProvider : ChatProvider
    /**
     * Both observers share this scope, so one cancel in chatCleanUp stops every callback together.
     */
    private val observationScope = ObservationScope()
    /**
     * Observer callbacks fill this queue with logs not yet handed to the adapter, and getUpdates
     * empties it.
     */
    private val chatLogQueue: Queue<ChatLog> = LinkedList<ChatLog>()
    /**
     * Holds the ChatItems built for ratings and feedback; turnChatListToAdapterList emits them
     * before any chat logs.
     */
    private val systemQueue: Queue<ChatItem> = LinkedList<ChatItem>()

    private val _connectionStatusLiveData = MutableLiveData<ConnectionStatus> ()
    val connectionStatusLiveData: LiveData<ConnectionStatus> = _connectionStatusLiveData

    private val _chatStateLiveData = MutableLiveData<ChatState> ()
    val chatStateLiveData: LiveData<ChatState> = _chatStateLiveData
    private val _agentPositionLiveData = MutableLiveData<Int>(0)
    val agentPositionLiveData: LiveData<Int> = _agentPositionLiveData

    private val _chatEndedLiveData = MutableLiveData<Boolean>(false)
    val chatEndedLiveData : LiveData<Boolean> = _chatEndedLiveData

    /**
     * Holds the last ChatState seen. Its chatLogs size is the baseline for spotting new logs, and
     * its agents supply avatar paths.
     */
    var currentState:ChatState?=null

    init {
        initializeChat()
        if(checkProviderIsNotNull())
        {
            initializeProviders()
        }
    }

    /**
     * Needs the providers set by init. Connecting comes first, then the connection and chat-state
     * observers are registered.
     */
    fun startChat(){
        connectionProvider.connect()
        chatDataBindings()
    }

    fun sendMessage(message :String)
    {
        chatProvider.sendMessage(message)
    }

    /**
     * The rating goes out with no callback, and its ChatItem is queued at once whatever the send
     * outcome.
     */
    fun sendRating(rating:ChatRating)
    {
        chatProvider.sendChatRating(rating,null)
        systemQueue.add(ChatItem(rating))
    }

    fun sendFeedback(feedback:String)
    {
        chatProvider.sendChatComment(feedback,null)
        systemQueue.add(ChatItem("Chat Comment: $feedback",ChatItem.TEXTNOTIFICATION,"RATINGFEEDBACK"))
    }

    fun sendTranscript(email:String)
    {
        chatProvider.sendEmailTranscript(email, null)
    }

    /**
     * Cancelling observationScope stops further LiveData updates from the SDK callbacks.
     */
    fun chatCleanUp()
    {
        connectionProvider.disconnect()
        observationScope.cancel()
        connectionProvider.disconnect()
        chatProvider.endChat(null)
    }

    /**
     * Drains the log queue in FIFO order. If three logs are queued, all three are moved and the
     * queue is left empty.
     */
    fun getUpdates(): List<ChatItem> {
        val list = mutableListOf<ChatLog>()
        while(!chatLogQueue.isEmpty())
        {
            list.add(chatLogQueue.remove())
        }
        return turnChatListToAdapterList(list)
    }

    /**
     * System items come first, then logs in their original order. Log types other than message,
     * join and leave, such as ratings, add nothing.
     */
    fun turnChatListToAdapterList(chatArray:List<ChatLog>):List<ChatItem>{
        val list:MutableList<ChatItem> = mutableListOf()
        while(!systemQueue.isEmpty())
        {
            list.add(systemQueue.remove())
        }
        for(chatLog in chatArray)
        {
            when(chatLog.type)
            {
                ChatLog.Type.MESSAGE->{
                   this.appendMessageToList(chatLog,list)
                }
                ChatLog.Type.MEMBER_JOIN->{
                   this.appendMemberJoinToList(chatLog, list)
                }
                ChatLog.Type.MEMBER_LEAVE->{
                   this.appendMemberLeaveToList(chatLog, list)
                }
                else->{}
            }
        }
        return list

    }

    private fun appendMessageToList(chatLog:ChatLog,list:MutableList<ChatItem>)
    {
        // The cast relies on the caller sending only MESSAGE-typed logs here.
        val message = chatLog as ChatLog.Message
        when(message.chatParticipant)
        {
            ChatParticipant.AGENT->{
                // The agent avatar path is looked up by display name in currentState.
                list.add(ChatItem(message.message, ChatAgent(message.displayName,this.getAgentDisplayPath(message.displayName)), ChatItem.AGENT,message.id))
            }
            ChatParticipant.VISITOR->{
                list.add(ChatItem(message.message,ChatItem.VISITOR,message.id))
            }
            else->{}
        }
    }
    private fun appendRatingToList(chatLog: ChatLog)
    {
        val rating = chatLog as ChatLog.Rating
        val chatRating = rating.chatRating
   }

    private fun appendMemberJoinToList(chatLog: ChatLog,list: MutableList<ChatItem>)
    {
        // Only agents produce a join notification; a visitor joining adds no row.
        when(chatLog.chatParticipant)
        {
            ChatParticipant.AGENT->{
                list.add(ChatItem(chatLog.displayName+" has joined the chat",ChatItem.TEXTNOTIFICATION,chatLog.id))
            }
            else->{}
        }
    }

    private fun appendMemberLeaveToList(chatLog: ChatLog, list: MutableList<ChatItem>)
    {
        when(chatLog.chatParticipant)
        {
            ChatParticipant.AGENT->{
                list.add(ChatItem(chatLog.displayName+" has left the chat",ChatItem.TEXTNOTIFICATION,chatLog.id))
            }
            else->{}
        }
    }


    private fun checkProviderIsNotNull():Boolean{
        // initializeProviders depends on this check so its !! does not throw.
        return Chat.INSTANCE.providers()!=null
    }
    private fun initializeProviders() {
        val providers = Chat.INSTANCE.providers()!!
        connectionProvider = providers.connectionProvider()
        chatProvider = providers.chatProvider()
    }

    private fun initializeChat() {
        // Clears the LiveData and the log queue so a new controller starts with no status, state
        // or ended flag.
        _connectionStatusLiveData.value = null
        _chatEndedLiveData.value = false
        _chatStateLiveData.value= null
        chatLogQueue.clear()
    }

    /**
     * Returns an empty string when there is no state yet, no agent has this name, or the agent's
     * avatarPath is null.
     */
    private fun getAgentDisplayPath(name:String):String
    {
        if(currentState != null)
        {
            for( member in currentState!!.agents)
            {
                if(member.displayName == name)
                {
                    // the first agent with this name decides the path
                    return member.avatarPath ?: ""
                }
            }
        }
        return ""
    }
    private fun chatDataBindings() {
        // Null statuses are skipped, so the LiveData keeps the last non-null status.
        connectionProvider.observeConnectionStatus(observationScope) { status ->
            status?.let {
                _connectionStatusLiveData.value = it
            }
        }
        chatProvider.observeChatState(observationScope) { state ->
            state?.let{

                    // The ended flag is worked out from each incoming state before the queue
                    // position is published.
                    checkChatHasEnded(state)
                    _agentPositionLiveData.value = state.queuePosition
                    // On the first state, every existing log is queued.
                    if(currentState == null)
                    {
                        //check for initial load
                        this.appendAll(state)
                    }
                    else
                    {
                        var oldSize = currentState!!.chatLogs.size
                        var newSize = state.chatLogs.size
                        // With 5 logs seen before and 8 now, indices 5, 6 and 7 are queued. If the
                        // list shrinks, nothing is queued, but the baseline still moves to the new
                        // size.
                        val difference = newSize - oldSize
                        if(difference != 0)
                        {
                            if(difference > 0)
                            {
                                if(oldSize < newSize)
                                {
                                    //queue only the chat logs added since the last state
                                    var current = oldSize
                                    do{
                                        chatLogQueue.add(state.chatLogs.get(current))
                                        ++current

                                    }while(current<newSize)
                                }
                            }
                        }
                    }

                 // This must follow the size comparison; storing the state first would make the
                 // difference always zero.
                 currentState = state
                _chatStateLiveData.value = it
            }
        }
    }

    /**
     * With status ENDED, no agents and queue position 0, the flag is true. Any agent present, a
     * nonzero position or another status makes it false.
     */
    private fun checkChatHasEnded(curState: ChatState){
        //session started or ended, with no agents and no queue position
        if((curState.chatSessionStatus == ChatSessionStatus.STARTED || curState.chatSessionStatus == ChatSessionStatus.ENDED) && curState.agents.size == 0 && curState.queuePosition == 0) {
            _chatEndedLiveData.value = true
        }
        else{
            _chatEndedLiveData.value = false
        }
    }

    private fun appendAll(curState: ChatState)
    {
        // Queues the logs in the order the state lists them.
        for(chatLog in curState.chatLogs)
        {
            chatLogQueue.add(chatLog)
        }
    }
}
