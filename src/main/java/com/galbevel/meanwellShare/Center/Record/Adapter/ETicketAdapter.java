/*
 * Shows e-ticket rows in a list: each row gets a seat, an auth code prefixed by the shared ticket
 * code, and a copy button that hands the bare auth code back to the hosting E_TicketActivity. The
 * list and the prefix are fixed at construction.
 */
package com.galbevel.meanwellShare.Center.Record.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galbevel.meanwellShare.Center.Record.E_TicketActivity;
import com.galbevel.meanwellShare.Center.Record.Model.S_TicketDataList;
import com.galbevel.meanwellShare.databinding.AdapterETicketItemBinding;

import java.util.ArrayList;

public class ETicketAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Prepended to every row's auth code for display only; the copy action passes the code without
     * it.
     */
    private String ticketCode;
    ArrayList<S_TicketDataList> ticketData;

    public ETicketAdapter(Context _mContext, ArrayList<S_TicketDataList> _ticketData, String _ticketCode) {
        mContext = _mContext;
        ticketData = _ticketData;
        ticketCode = _ticketCode;
    }

    @Override
    public int getCount() {
        return ticketData.size();
    }

    @Override
    public S_TicketDataList getItem(int i) {
        return ticketData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        AdapterETicketItemBinding binding = AdapterETicketItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);

        binding.numTV.setText(getItem(position).getSeat());
        binding.authcodeTV.setText(ticketCode + getItem(position).getAuthCode());
        // mContext must be an E_TicketActivity, or a tap on the button throws ClassCastException.
        binding.copyBtn.setOnClickListener(onClickListener -> ((E_TicketActivity) mContext).copyAuthCode(getItem(position).getAuthCode()));
        return binding.getRoot();
    }
}
