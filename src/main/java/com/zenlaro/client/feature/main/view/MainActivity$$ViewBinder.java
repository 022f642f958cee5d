/*
 * Binds MainActivity's views from the given source. Four views are looked up and cast into the
 * target's fields. Five views get click listeners, three of them without a field, and each
 * listener forwards to target.onClick(View). Each lookup uses findRequiredView, so a layout
 * missing one of these ids fails at bind time, and the quoted description appears in the error.
 * unbind clears only the field references.
 */
package com.zenlaro.client.feature.main.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mDrawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'");
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        // customer_service_offline and customer_service each fill a field and also get a listener,
        // so the found view is kept in a local and reused for both steps.
        View view = finder.findRequiredView(source, R.id.customer_service_offline, "field 'mCustomerServiceOffline' and method 'onClick'");
        target.mCustomerServiceOffline = finder.castView(view, R.id.customer_service_offline, "field 'mCustomerServiceOffline'");
        // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one
        // has been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onClick'");
        target.mCustomerService = finder.castView(view, R.id.customer_service, "field 'mCustomerService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // pay, help and menu are bound for clicks only; the switch on the view id in
        // MainActivity.onClick tells them apart.
        view = finder.findRequiredView(source, R.id.pay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.help, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.menu, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The click listeners set in bind stay on the views; only these four field references are
        // dropped.
        target.mDrawerLayout = null;
        target.mTitle = null;
        target.mCustomerServiceOffline = null;
        target.mCustomerService = null;
    }
}
