/*
 * Binds the caller's list of texts to a RecyclerView. Each row's layout must hold a TextView with
 * id tvSms, which is filled from the list at the row's position. A tap on a row passes that
 * position to the OnItemListener given at construction, which decides what the tap does.
 */
package com.tk.newjanmastami;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per greeting text, shown whole. A tap reports the row's position to the listener.
 */
public class smsadapter extends RecyclerView.Adapter<smsadapter.ViewHolder> {
    Context context;
    ArrayList<String> smsList;
    OnItemListener onItemListener;

    public smsadapter(Context context, ArrayList<String> smsList, OnItemListener onItemListener) {
        this.context = context;
        this.smsList = smsList;
        this.onItemListener = onItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sms, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvSms.setText(smsList.get(position));
        // The listener is set again on every bind, so a recycled row reports its current item and
        // not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens instead of being captured at bind
                // time, so it stays right after items move. It can be NO_POSITION (-1) while a row
                // is being removed, and that value is passed on as it is.
                onItemListener.onItemListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list held by reference, so the adapter must be notified after the
        // list changes.
        return smsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSms;

        ViewHolder(View itemView) {
            super(itemView);
            tvSms = itemView.findViewById(R.id.tvSms);
        }
    }

    public interface OnItemListener {
        void onItemListener(int position);
    }
}
