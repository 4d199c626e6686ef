/*
 * Displays an e-ticket. The ticket code and ticket list arrive as Intent extras, the code is shown
 * in a text view, and both are given to an ETicketAdapter that fills the list view, while the back
 * button only finishes the screen.
 */
package com.galbevel.meanwellShare.Center.Record;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.galbevel.meanwellShare.BaseActivity;
import com.galbevel.meanwellShare.Center.Record.Adapter.ETicketAdapter;
import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.databinding.ActivityEticketBinding;

import java.util.ArrayList;

public class E_TicketActivity extends BaseActivity<ActivityEticketBinding> {
    private String ticketCode;
    private ETicketAdapter eTicketAdapter;
    @Override
    protected void initView() {
        ticketCode = getIntent().getStringExtra("ticketCode");
        // Read as a raw ArrayList, so the element type is whatever the adapter expects of the
        // "ticketData" extra.
        ArrayList ETicketDatalist = (ArrayList) getIntent().getSerializableExtra("ticketData");
        binding.codeTV.setText(ticketCode);

        eTicketAdapter = new ETicketAdapter(this, ETicketDatalist, ticketCode);
        binding.ticketsLV.setAdapter(eTicketAdapter);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Copies the ticket code with the ticket's auth code appended to the clipboard and then toasts
     * a confirmation.
     */
    public void copyAuthCode(String authCode){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // No separator is added: code "AB12" and auth code "9876" are copied as "AB129876".
        ClipData clip = ClipData.newPlainText("label", ticketCode+authCode);
        clipboard.setPrimaryClip(clip);
        toast(getString(R.string.str137));
    }
}
