/*
 * Backs a RecyclerView chat log with one mutable list of ChatItem rows. Each row's owner code is
 * its view type, which picks both the layout in onCreateViewHolder and the branch in
 * onBindViewHolder. Construction seeds the list with a bot greeting, then a waitlist row at
 * position 0. Visitor messages are appended one at a time, and the two updateChat overloads either
 * diff-replace or bulk-append rows. setAgentPosition writes the queue position into the waitlist
 * row, and a timer started at construction reads it back later to decide whether to add a bot
 * follow-up.
 */
package com.dalsarel.myconsumercellular.chat.chatadapter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.chatmodel.ChatAgent
import com.dalsarel.myconsumercellular.chat.fragments.RatingDialogFragment
import com.dalsarel.myconsumercellular.databinding.ChatLogItemAgentBinding
import com.dalsarel.myconsumercellular.databinding.ChatLogItemEmptyBinding
import com.dalsarel.myconsumercellular.databinding.ChatLogItemRatingsBinding
import com.dalsarel.myconsumercellular.databinding.ChatLogItemTextBinding
import com.dalsarel.myconsumercellular.databinding.ChatLogItemVisitorBinding
import com.dalsarel.myconsumercellular.databinding.ChatLogItemWaitlistBinding
import com.dalsarel.repository.MyCCRepository

class ChatLogAdapter(private val ctx: Context) : Adapter<ViewHolder>() {
    /**
     * Every index-based method reads this list. getChatList returns this same instance, so a
     * caller can pass it to updateChat and have it cleared and refilled in place.
     */
    private var chatList: MutableList<ChatItem> = ArrayList()
    private var agentReference: MutableList<ChatAgent> = ArrayList()
    fun updateOutgoingChat(outgoingMessage: String?) {
        // A null message adds nothing and sends no notification.
        if (outgoingMessage != null) {
            // Every visitor row gets the same id string, so the diff callback tells visitor rows
            // apart by their text.
            val outchat = ChatItem(outgoingMessage, ChatItem.VISITOR, ctx.getString(R.string.chat_id_user))
            chatList.add(outchat)
            // Only the new last index is announced, so existing rows are not rebound.
            notifyItemInserted(chatList.size - 1)
        }
    }

    fun getChatList(): MutableList<ChatItem> {
        return chatList
    }

    /**
     * The callback holds a reference to originalChatList, and calculateDiff runs before that list
     * is cleared. This order lets the diff see the old contents before they are replaced with the
     * new list.
     */
    fun updateChat(originalChatList: MutableList<ChatItem>, newChatList: List<ChatItem>) {
        val result = DiffUtil.calculateDiff(ChatItemDiffCallback(originalChatList, newChatList))
        originalChatList.clear()
        originalChatList.addAll(newChatList)
        // The updates are dispatched after the list holds the new rows, so any rebind they trigger
        // reads the new contents when originalChatList is this adapter's own list.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Appends rather than replaces, so the seeded greeting and waitlist rows stay in front of the
     * added rows. notifyDataSetChanged then rebinds every row.
     */
    fun updateChat(chatList: List<ChatItem>) {
        for (i in chatList.indices) {
            this.chatList.add(chatList[i])
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // viewType is the owner code returned by getItemViewType. AGENT and AGENT_BOT share the
        // agent layout, and any code outside the six constants gets the empty layout.
        return when (viewType) {
            ChatItem.VISITOR -> {
                val visitor: ChatLogItemVisitorBinding = DataBindingUtil.inflate(inflater, R.layout.chat_log_item_visitor, viewGroup, false)
                VisitorViewHolder(visitor)
            }
            ChatItem.AGENT -> {
                val agent: ChatLogItemAgentBinding = DataBindingUtil.inflate(inflater, R.layout.chat_log_item_agent, viewGroup, false)
                OwnerViewHolder(agent)
            }
            ChatItem.CHATRATING -> {
                val ratings: ChatLogItemRatingsBinding = DataBindingUtil.inflate(inflater, R.layout.chat_log_item_ratings, viewGroup, false)
                RatingsViewHolder(ratings)
            }
            ChatItem.TEXTNOTIFICATION -> {
                val text: ChatLogItemTextBinding = DataBindingUtil.inflate(inflater, R.layout.chat_log_item_text, viewGroup, false)
                TextViewHolder(text)
            }
            ChatItem.AGENT_BOT -> {
                val bot: ChatLogItemAgentBinding = DataBindingUtil.inflate(inflater, R.layout.chat_log_item_agent, viewGroup, false)
                OwnerViewHolder(bot)
            }
            ChatItem.AGENT_WAITLIST -> {
                val agentPosition: ChatLogItemWaitlistBinding = DataBindingUtil.inflate(inflater, R.layout.chat_log_item_waitlist, viewGroup, false)
                AgentPositionViewHolder(agentPosition)
            }
            else -> {
                val empty: ChatLogItemEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.chat_log_item_empty, viewGroup, false)
                EmptyViewHolder(empty)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val chatItem = chatList[position]
        // Each cast matches the holder because the same owner code chose the holder type when it
        // was created. An owner code outside the six constants binds nothing.
        if (chatItem.owner == ChatItem.VISITOR) {
            val visitorItem = viewHolder as VisitorViewHolder
            visitorItem.binding.message = chatItem
        } else if (chatItem.owner == ChatItem.AGENT) {
            val ownerItem = viewHolder as OwnerViewHolder
            ownerItem.binding.message = chatItem
            ownerItem.binding.chatAgent = chatItem.ownerAgent
            // Example with two agent rows from display name X, then a visitor row: position 0 sees
            // a next AGENT row with the same name and hides the name, while position 1 sees a
            // visitor next and shows it.
            if (checkForValidName(position)) {
                ownerItem.binding.agentName.visibility = View.VISIBLE
                ownerItem.binding.agentPicture.visibility = View.VISIBLE
            } else {
                ownerItem.binding.agentName.visibility = View.GONE
                // INVISIBLE keeps the picture's space in the layout, while GONE removes the name's
                // space.
                ownerItem.binding.agentPicture.visibility = View.INVISIBLE
            }
        } else if (chatItem.owner == ChatItem.CHATRATING) {
            val ratingsItem = viewHolder as RatingsViewHolder
            ratingsItem.binding.message = chatItem
            // A fresh listener replaces the old one on each bind and captures this row's item.
            ratingsItem.binding.leaveCommentButton.setOnClickListener {
                val newFragment = RatingDialogFragment()
                val bundle = Bundle()
                // If ratings is null, Kotlin's nullable toString puts the text "null" in the
                // bundle.
                bundle.putString("RATING", chatItem.ratings.toString())
                newFragment.setArguments(bundle)
                // The cast throws ClassCastException unless the adapter was built with a
                // FragmentActivity context.
                newFragment.show((ctx as FragmentActivity).getSupportFragmentManager(), "Ratings")
            }
        } else if (chatItem.owner == ChatItem.TEXTNOTIFICATION) {
            val textItem = viewHolder as TextViewHolder
            textItem.binding.chatItem = chatItem
        } else if (chatItem.owner == ChatItem.AGENT_BOT) {
            val botItem = viewHolder as OwnerViewHolder
            botItem.binding.message = chatItem
            botItem.binding.agentName.visibility = View.GONE
        } else if (chatItem.owner == ChatItem.AGENT_WAITLIST) {
            val positionItem = viewHolder as AgentPositionViewHolder
            positionItem.binding.chatItem = chatItem
        }
    }

    // The agent's name is shown only on the last of consecutive messages from the same agent
    fun checkForValidName(position: Int): Boolean {
        // The last row has no follower, so it always shows the name.
        if (position == chatList.size - 1) {
            return true
        }
        val nextItem = chatList[position + 1]
        // Two null display names compare equal, so consecutive agent rows without names also hide
        // all but the last.
        return nextItem.owner != ChatItem.AGENT || nextItem.ownerAgent?.displayName != chatList[position].ownerAgent?.displayName
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    override fun getItemViewType(position: Int): Int {
        return chatList[position].owner
    }

    private fun displayBotMessage() {
        // No notify is sent because this runs from init, before any RecyclerView reads the
        // adapter.
        chatList.add(ChatItem(ctx.getString(R.string.chat_bot_greeting), ChatItem.AGENT_BOT, ctx.getString(R.string.chat_id_bot)))
        // After three minutes, post a follow-up bot message if the visitor is still waiting in the queue
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // The position is read when the timer fires. It stays 0 if setAgentPosition never
                // raised it or later clamped a negative value to 0.
                if (agentPosition > 0) {
                    // The id joins the bot id string and the stored main service line, giving this
                    // row a different id from the greeting.
                    chatList.add(ChatItem(ctx.getString(R.string.chat_bot_update), ChatItem.AGENT_BOT, String.format("%s %s.", ctx.getString(R.string.chat_id_bot), MyCCRepository.getInstance(ctx).sharedPreferenceRepository.mainServiceLine)))
                    notifyDataSetChanged()
                }
            }
        }, 180000)
    }

    private fun displayAgentPosition() {
        // The Int constructor makes a waitlist row whose position starts at 0.
        chatList.add(ChatItem(0))
    }

    /**
     * Every waitlist row gets the value, with negatives clamped, so -3 becomes 0. Nothing is
     * notified here, so the new number appears only after a later notify call rebinds the row.
     */
    fun setAgentPosition(position: Int) {
        if (chatList.size > 0) {
            for (i in chatList.indices) {
                if (chatList[i].owner == ChatItem.AGENT_WAITLIST) {
                    chatList[i].position = if (position < 0) 0 else position
                }
            }
        }
    }

    /**
     * Returns the first waitlist row's position, or 0 when the list has no waitlist row.
     */
    private val agentPosition: Int
        private get() {
            if (chatList.size > 0) {
                for (i in chatList.indices) {
                    if (chatList[i].owner == ChatItem.AGENT_WAITLIST) {
                        return chatList[i].position
                    }
                }
            }
            return 0
        }

    /**
     * Each holder keeps its binding so onBindViewHolder can set the variables and views of that
     * layout.
     */
    inner class EmptyViewHolder(val binding: ChatLogItemEmptyBinding) : ViewHolder(binding.root)
    inner class VisitorViewHolder(val binding: ChatLogItemVisitorBinding) : ViewHolder(binding.root)
    inner class OwnerViewHolder(val binding: ChatLogItemAgentBinding) : ViewHolder(binding.root)
    inner class RatingsViewHolder(val binding: ChatLogItemRatingsBinding) : ViewHolder(binding.root)
    inner class TextViewHolder(val binding: ChatLogItemTextBinding) : ViewHolder(binding.root)
    inner class AgentPositionViewHolder(val binding: ChatLogItemWaitlistBinding) : ViewHolder(binding.root)

    /**
     * This runs after the chatList initializer because it is declared later in the class, so the
     * list exists and the greeting lands at index 0 and the waitlist row at index 1.
     */
    init {
        displayBotMessage()
        displayAgentPosition()
    }
}
