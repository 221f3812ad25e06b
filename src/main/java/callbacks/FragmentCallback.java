/*
 * Acts as a Kotlin Function1 that ObserverAdapter can be given, updating an EventsFragment's views
 * from each value the events LiveData emits. An empty list goes to the fragment's empty state. A
 * non-empty list gets a new EventsAdapter, the list is shown, and the empty view and progress bar
 * are hidden.
 */
package callbacks;

import android.view.View;

import adapter.EventsAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.garvavio.fragment.EventsFragment;
import org.garvavio.model.Event;

/**
 * The fragments' callbacks by id: 0 shows the events loaded for the EventsFragment that it is
 * given, or its empty state when there are none.
 */
public final class FragmentCallback implements Function1<Object, Unit> {
    private final int id;
    private final Object fragment;

    public FragmentCallback(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        if (id == 0) {
            EventsFragment eventsFragment = (EventsFragment) fragment;
            // The cast is unchecked, so a value that is not a list only fails when it is used. A
            // null value throws on isEmpty.
            List<Event> events = (List<Event>) value;
            if (events.isEmpty()) {
                eventsFragment.showEmptyState();
            } else {
                // Each load gets its own adapter over its own list instead of changing an earlier
                // one.
                eventsFragment.mList.setAdapter(new EventsAdapter(events));
                eventsFragment.mList.setVisibility(View.VISIBLE);
                eventsFragment.mEmptyView.setVisibility(View.GONE);
                eventsFragment.loadingProgressBar.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
