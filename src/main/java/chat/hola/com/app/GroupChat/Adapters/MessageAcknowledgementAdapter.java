/*
 * RecyclerView adapter that binds one member's acknowledgement to each row of the list it was
 * given. The list is held by reference, so later changes to it show only after the caller notifies
 * the adapter. Each bind sets every view, including the read time's visibility, so a recycled row
 * never keeps the previous member's values.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.GroupChat.ModelClasses.MemberMessageAckItem;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import java.util.ArrayList;

/**
 * The members of ReplyMessageAcknowledgement's read or delivered list (gc_member_ack): picture,
 * name, when the message reached them and, for readers, when they read it.
 */
public class MessageAcknowledgementAdapter extends RecyclerView.Adapter<MessageAcknowledgementAdapter.Holder> {

    private final Context context;
    private final ArrayList<MemberMessageAckItem> members;

    public MessageAcknowledgementAdapter(Context context, ArrayList<MemberMessageAckItem> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.gc_member_ack, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MemberMessageAckItem member = members.get(position);
        holder.name.setText(member.getContactName());
        holder.deliveryTime.setText(member.getDeliveryTime());
        // For non-readers the read time is still set but hidden as GONE, so it takes no space in
        // the row.
        holder.readTime.setVisibility(member.isReadMember() ? View.VISIBLE : View.GONE);
        holder.readTime.setText(member.getReadTime());
        // An empty URL shows the default picture without going through Glide; the URL must not be
        // null, since isEmpty is called on it.
        if (member.getContactImage().isEmpty()) {
            holder.image.setImageResource(R.drawable.ic_default_profile_pic);
        } else {
            // The placeholder shows while the picture loads, so a recycled row does not briefly
            // show the last member's picture.
            Glide.with(context).load(member.getContactImage()).placeholder(R.drawable.ic_default_profile_pic)
                    .into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name, deliveryTime, readTime;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.memberImage);
            name = view.findViewById(R.id.memberName);
            deliveryTime = view.findViewById(R.id.deliveryTime);
            readTime = view.findViewById(R.id.readTime);
        }
    }
}
