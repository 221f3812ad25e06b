/*
 * Shows a chapter's events in a vertical list, with a progress bar and an empty view. onCreateView
 * binds the three views, calls loadEvents with the chapter id argument, and subscribes
 * FragmentCallback to the view model's events. loadEvents either shows the empty state at once or
 * launches LoadEventsTask on the IO dispatcher in the view model's scope. The view model is
 * created lazily and shared by both paths.
 */
package org.garvavio.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FragmentCallback;
import callbacks.LazyFactory;
import callbacks.ObserverAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.garvavio.R;

import viewmodel.EventsViewModel;
import viewmodel.LoadEventsTask;

public final class EventsFragment extends Fragment {
    public FirebaseAnalytics analytics;
    public RecyclerView mList;
    public View mEmptyView;

    /**
     * Resolved on the first getValue call. loadEvents and the events observer in onCreateView use
     * this same view model.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new LazyFactory(1, this));

    public ProgressBar loadingProgressBar;

    /**
     * Call only after onCreateView has assigned all three views, or this throws. It hides the
     * progress bar and the list and shows the empty view.
     */
    public final void showEmptyState() {
        ProgressBar progressBar = this.loadingProgressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingProgressBar");
            throw null;
        }
        progressBar.setVisibility(View.GONE);
        View view = this.mEmptyView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmptyView");
            throw null;
        }
        view.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = this.mList;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mList");
            throw null;
        }
    }

    /**
     * Ids of 0 or below never reach the view model; they show the empty state instead. The 0
     * default for an argument that is not an int is one such id. A positive id starts
     * LoadEventsTask on Dispatchers.IO inside viewModelScope, so the work is cancelled when the
     * view model is cleared. This method returns without waiting for the load.
     */
    public final void loadEvents(int chapterId) {
        if (chapterId <= 0) {
            showEmptyState();
        } else {
            EventsViewModel viewModel = (EventsViewModel) this.viewModelLazy.getValue();
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadEventsTask(viewModel, chapterId, null));
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // analytics stays null when no context is available here.
        Context attachedContext = getContext();
        if (attachedContext != null) {
            this.analytics = FirebaseAnalytics.getInstance(attachedContext);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_events, container, false);
        this.mList = inflate.findViewById(R.id.events);
        RecyclerView recyclerView = this.mList;
        // If the layout has no events view, the field is null and this throws an
        // uninitialized-property exception.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mList");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Both views must be assigned before loadEvents runs below. An id of 0 or less calls
        // showEmptyState, which throws if either is still null.
        this.mEmptyView = inflate.findViewById(R.id.events_empty);
        this.loadingProgressBar = inflate.findViewById(R.id.events_progress);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("org.garvavio.chapter.id")) {
            Bundle bundle2 = getArguments();
            loadEvents(bundle2 != null ? bundle2.getInt("org.garvavio.chapter.id", 0) : 0);
        }
        ((EventsViewModel) this.viewModelLazy.getValue()).events.observe(getViewLifecycleOwner(), new ObserverAdapter(new FragmentCallback(0, this)));
        return inflate;
    }
}
