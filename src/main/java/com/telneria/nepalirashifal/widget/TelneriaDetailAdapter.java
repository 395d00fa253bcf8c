/*
 * Adapter that shows one contact card per model entry: name, office, address, two contact numbers,
 * an email and a web link. Any line whose value is empty is hidden. The holder's click handlers
 * use the context kept from holder creation: tapping the email opens a mail chooser addressed to
 * that entry, and tapping the link opens it in a FinestWebView.
 */
package com.telneria.nepalirashifal.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.telneria.TelneriaDetailModel;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;

public class TelneriaDetailAdapter extends RecyclerView.Adapter<TelneriaDetailAdapter.TelneriaDetailViewHolder> {

    ArrayList<TelneriaDetailModel> jyotishes;
    private Context context;

    public TelneriaDetailAdapter(ArrayList<TelneriaDetailModel> jyotishes) {
        this.jyotishes = jyotishes;
    }

    @Override
    public TelneriaDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored because the click handlers need a context to start activities, show a toast and
        // open the web view. It is set before the first holder exists, so it is in place before
        // any click.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_telneria_detail, parent, false);
        return new TelneriaDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TelneriaDetailViewHolder holder, int position) {

        String name = jyotishes.get(position).getName();
        String office = jyotishes.get(position).getOffice();
        String address = jyotishes.get(position).getAddress();
        String contact1 = jyotishes.get(position).getContact1();
        String contact2 = jyotishes.get(position).getContact2();
        String email = jyotishes.get(position).getEmail();
        String weblink = jyotishes.get(position).getWeblink();

        // An empty field hides its view and a filled one shows it again, as rows are recycled.
        if (TextUtils.isEmpty(name)) {
            holder.telneriaName.setVisibility(View.GONE);
        } else {
            holder.telneriaName.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(office)) {
            holder.telneriaOffice.setVisibility(View.GONE);
        } else {
            holder.telneriaOffice.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(address)) {
            holder.telneriaAddress.setVisibility(View.GONE);
        } else {
            holder.telneriaAddress.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(contact1)) {
            holder.telneriaContact1.setVisibility(View.GONE);
        } else {
            holder.telneriaContact1.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(contact2)) {
            holder.telneriaContact2.setVisibility(View.GONE);
        } else {
            holder.telneriaContact2.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(email)) {
            holder.telneriaEmail.setVisibility(View.GONE);
        } else {
            holder.telneriaEmail.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(weblink)) {
            holder.telneriaWebLink.setVisibility(View.GONE);
        } else {
            holder.telneriaWebLink.setVisibility(View.VISIBLE);
        }

        // Text is set even on hidden views. TextUtils.isEmpty counts null as empty, so a null
        // value leaves its view gone.
        holder.telneriaName.setText(name);
        holder.telneriaAddress.setText(address);
        holder.telneriaOffice.setText(office);
        holder.telneriaContact1.setText(contact1);
        holder.telneriaContact2.setText(contact2);
        // The value is wrapped in <u> and parsed as HTML, so the email and link show underlined,
        // marking them as tappable.
        holder.telneriaEmail.setText(Html.fromHtml("<u>" + email + "</u>"));
        holder.telneriaWebLink.setText(Html.fromHtml("<u>" + weblink + "</u>"));
    }

    @Override
    public int getItemCount() {
        return jyotishes.size();
    }

    public class TelneriaDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.telneria_name)
        TextView telneriaName;

        @BindView(R.id.telneria_office)
        TextView telneriaOffice;

        @BindView(R.id.telneria_address)
        TextView telneriaAddress;

        @BindView(R.id.telneria_contact1)
        TextView telneriaContact1;

        @BindView(R.id.telneria_contact2)
        TextView telneriaContact2;

        @BindView(R.id.telneria_email)
        TextView telneriaEmail;

        @BindView(R.id.telneria_weblink)
        TextView telneriaWebLink;

        public TelneriaDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.telneria_email)
        public void onEmailClicked() {
            // getAdapterPosition gives the entry now at this holder's place, so the address is
            // read from the model, not from the displayed text.
            String email = jyotishes.get(getAdapterPosition()).getEmail();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setData(Uri.parse("mailto:"));

            intent.setType("text/plain");
            // EXTRA_EMAIL takes an array of addresses. Here it holds only this entry's address,
            // and the subject and body are left empty.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");

            // The chooser lets the user pick a mail app. If none can be started, the exception is
            // caught and a long toast is shown instead.
            try {
                context.startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(context, "No client application found to send email", Toast.LENGTH_LONG).show();
            }
        }

        @OnClick(R.id.telneria_weblink)
        public void onWebLinkClicked() {
            String weblink = jyotishes.get(getAdapterPosition()).getWeblink();
            // The link string is passed unchanged to the FinestWebView builder, which opens it
            // using the stored context.
            new FinestWebView.Builder(context).show(weblink);
        }
    }
}
