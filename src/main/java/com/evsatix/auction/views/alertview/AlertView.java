/*
 * Wraps a platform AlertDialog built once in the constructor; show, dismiss, isShowing and
 * setCancelable all act on that one dialog, and every button reports to one listener with this
 * AlertView and a position.
 */
package com.evsatix.auction.views.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提示框: 标题, 内容, 取消按钮 (position -1) 和其他按钮 (destructive 在前, others 在后, 从 0 开始)
 */
public class AlertView {
    public enum Style {
        Alert
    }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        // destructive entries come before others, and only the first two of the merged list get
        // buttons: ["Delete"] and ["Edit", "Share"] give Delete at 0, Edit at 1, and no button for
        // Share.
        List<String> buttons = new ArrayList<>();
        if (destructive != null) buttons.addAll(Arrays.asList(destructive));
        if (others != null) buttons.addAll(Arrays.asList(others));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
        // Without a cancel label there is no negative button and position -1 is never reported.
        if (cancel != null) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(AlertView.this, -1);
                }
            });
        }
        if (buttons.size() > 0) {
            builder.setPositiveButton(buttons.get(0), click(onItemClickListener, 0));
        }
        if (buttons.size() > 1) {
            builder.setNeutralButton(buttons.get(1), click(onItemClickListener, 1));
        }
        dialog = builder.create();
    }

    /**
     * Each button gets its own listener holding its fixed position, so the dialog's which value
     * goes unused.
     */
    private DialogInterface.OnClickListener click(final OnItemClickListener listener, final int position) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) listener.onItemClick(AlertView.this, position);
            }
        };
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
