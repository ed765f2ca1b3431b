/*
 * Shows a product-detail web page in a WebView whose address comes from the fragment arguments
 * under the key "str". onActivityCreated configures the settings and loads that address last.
 * Network images stay blocked until the custom client reports the first page finished, which it
 * does through the shared webSettings field. The WebView's timers and rendering follow the
 * fragment's pause and resume, and the WebView is destroyed with the fragment.
 */
package com.lc.zqinternational.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.zqinternational.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

/**
 * 商详
 */
public class GoodsInfoWebFragment extends AppV4Fragment {

    @BindView(R.id.wv_detail)
    WebView wv_detail;
    private LayoutInflater inflater;
    private WebSettings webSettings;


    @Override
    protected int layoutId() {
        return R.layout.fragment_item_info_web;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept in a field so the client's onPageFinished can lift the image block later.
        webSettings = wv_detail.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Images are held back here and unblocked in onPageFinished.
        webSettings.setBlockNetworkImage(true);
        // A cached copy is used when one exists, even if stale, and the network is used only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // A secure page loads no plain-HTTP scripts or frames; on API 21 and below the WebView's
        // default applies.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        Bundle arguments = getArguments();
        // Without arguments the WebView stays empty.
        if (arguments != null) {
            wv_detail.loadUrl(arguments.getString("str"));
            Log.e("onActivityCreated: ", arguments.getString("str"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers is process-wide and pauses JavaScript timers for every WebView, not only
            // this one, and resumeTimers in onResume undoes it.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // The null check skips destroy when no WebView was bound.
        if (wv_detail != null) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks every navigation as handled, so link taps inside the page load
            // nothing in this WebView.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webSettings != null) {
                // Once unblocked, images stay allowed for any later page in this WebView.
                webSettings.setBlockNetworkImage(false);
            }
        }
    }
}
