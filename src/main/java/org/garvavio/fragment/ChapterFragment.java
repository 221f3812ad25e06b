/*
 * Fills a vertical RecyclerView with the links of a chapter. onCreateView inflates the layout and
 * attaches the lazily built LinksAdapter. If the chapter id argument is present, it then calls
 * selectChapter, which swaps the adapter's link list and refreshes the view. Both paths read
 * adapterLazy, so they work on one adapter instance.
 */
package org.garvavio.fragment;

import adapter.LinksAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.LazyFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.garvavio.R;
import org.garvavio.model.Chapter;
import org.garvavio.model.Link;

/**
 * Shows the links of one chapter, picked by the "org.garvavio.chapter.id" argument when the view is
 * created.
 */
public final class ChapterFragment extends Fragment {
    public FirebaseAnalytics analytics;
    public RecyclerView recyclerView;

    /**
     * Built on the first getValue call. The RecyclerView in onCreateView and the updates in
     * selectChapter both get this same adapter, so links set here show in the list.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new LazyFactory(0, this));

    /**
     * If Chapter.Companion.fromId gives null for the id, the current list stays as it is.
     * Otherwise the adapter gets the chapter's whole link list, so notifyDataSetChanged redraws
     * every row rather than a changed range.
     */
    public final void selectChapter(int chapterId) {
        Chapter chapter = Chapter.Companion.fromId(chapterId);
        if (chapter != null) {
            LinksAdapter adapter = (LinksAdapter) adapterLazy.getValue();
            if (adapter != null) {
                List<Link> links = chapter.getLinks();
                Intrinsics.checkNotNullParameter(links, "<set-?>");
                adapter.links = links;
            }
            LinksAdapter adapter2 = (LinksAdapter) adapterLazy.getValue();
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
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
        View view = inflater.inflate(R.layout.fragment_chapter, container, false);
        this.recyclerView = view.findViewById(R.id.links);
        RecyclerView recyclerView = this.recyclerView;
        // If the layout has no links view, the field is null and this throws an
        // uninitialized-property exception.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is attached before selectChapter runs below, so the selected chapter's links
        // appear in this list.
        recyclerView.setAdapter((LinksAdapter) this.adapterLazy.getValue());
        Bundle bundle = getArguments();
        // Without the key nothing is selected and the list stays as the adapter holds it. getInt
        // passes 0 if the arguments are gone or the value is not an int.
        if (bundle != null && bundle.containsKey("org.garvavio.chapter.id")) {
            Bundle bundle2 = getArguments();
            selectChapter(bundle2 != null ? bundle2.getInt("org.garvavio.chapter.id", 0) : 0);
        }
        return view;
    }
}
