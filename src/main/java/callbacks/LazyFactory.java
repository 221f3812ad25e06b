/*
 * Acts as a Kotlin Function0 that builds a value chosen by id when it is invoked. Id 0 gives a
 * new, empty LinksAdapter.
 */
package callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import adapter.LinksAdapter;

import kotlin.jvm.functions.Function0;

import viewmodel.EventsViewModel;

/**
 * The fragments' lazy values by id: 0 the ChapterFragment's LinksAdapter, 1 the EventsViewModel of
 * the EventsFragment that it is given.
 */
public final class LazyFactory implements Function0<Object> {
    private final int id;
    private final Object fragment;

    public LazyFactory(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Every other id asks ViewModelProvider for the fragment's EventsViewModel. That path
        // needs fragment to be a Fragment, and the same fragment gets back the same view model.
        return id == 0 ? new LinksAdapter() : new ViewModelProvider((Fragment) fragment).get(EventsViewModel.class);
    }
}
