/*
 * Loads a Facebook video page into a WebView and shows a caption under it. The channel name, video
 * code and caption all come from the arguments bundle.
 */
package com.telneria.nepalirashifal.notification_onesignal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telneria.nepalirashifal.R;

/**
 * Shows a channel's video page (args "channel_name" and "FragData", the video code) and the
 * "description" text.
 */
public class Fragment_FbVideo extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fb_video, container, false);
        WebView webView = (WebView) view.findViewById(R.id.fb_web_view);
        TextView tvDescription = (TextView) view.findViewById(R.id.textViewFbDescription);
        // Without setArguments this is null, and each getString call below would then throw.
        Bundle args = getArguments();
        // A plain WebViewClient keeps link clicks and redirects inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.facebook.com/" + args.getString("channel_name") + "/videos/" + args.getString("FragData") + "/");
        tvDescription.setText(args.getString("description"));
        return view;
    }
}
