package com.melvevex.whowho.service;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.melvevex.whowho.database.entities.MemoData;
import com.melvevex.whowho.di.entrypoint.MemoInterface;
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;
import com.melvevex.whowho.util.Utils;
import com.whox2.lguplus.R;

import dagger.hilt.android.EntryPointAccessors;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.DialogMemoBinding;

/**
 * The memo overlay that CallReceiver starts when a call ends and the user has the post-call memo
 * switched on: the memo dialog's layout in a window over other apps, for the number in
 * PHONE_NUMBER. OK saves the text through MemoViewModel.saveMemo, as the memo screens do (the
 * server memo first, then the MemoData row); cancel only closes it.
 */
public final class TopVoiceMemoView extends ForegroundService {
    public static final Companion companion = new Companion(null);

    private DialogMemoBinding binding;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        String phoneNumber = intent != null ? intent.getStringExtra("PHONE_NUMBER") : null;
        // A second call's memo replaces the first one's window.
        removeOverlay();
        showOverlay(phoneNumber != null ? phoneNumber : "");
        return START_NOT_STICKY;
    }

    private void showOverlay(String phoneNumber) {
        MemoViewModel viewModel = EntryPointAccessors.fromApplication(getApplicationContext(), MemoInterface.class)
                .getMemoViewModel();
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_memo, null, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setMemoType(0);
        binding.tvMemoTitle.setText(getString(R.string.format_memo_title, getString(R.string.memo_add)));
        binding.tvMemoSubTitle.setText(Utils.formatPhoneNumber(phoneNumber));
        binding.tvMemoCancel.setOnClickListener(v -> close());
        binding.tvMemoConfirm.setOnClickListener(v -> {
            MemoData memo = new MemoData();
            memo.setUserPh(phoneNumber);
            memo.setMemo(String.valueOf(binding.etMemo.getText()));
            viewModel.saveMemo(memo);
            close();
        });
        // Focusable, so the memo can be typed while the window is over the dialer.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.TRANSLUCENT);
        getSystemService(WindowManager.class).addView(binding.getRoot(), params);
    }

    private void close() {
        removeOverlay();
        stopSelf();
    }

    private void removeOverlay() {
        if (binding != null) {
            getSystemService(WindowManager.class).removeView(binding.getRoot());
            binding = null;
        }
    }

    @Override
    public void onDestroy() {
        removeOverlay();
        super.onDestroy();
    }

    public static final class Companion {
        /**
         * This constructor accepts a marker argument that is ignored and simply delegates to the
         * private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
