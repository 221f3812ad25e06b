/*
 * Binds a list of events into a RecyclerView, one platform two-line list item per event, with the
 * title in text1 and the date in text2. FragmentCallback builds a new adapter for each loaded
 * list, so this list is never replaced.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.garvavio.model.Event;

/**
 * Lists a chapter's events, a row each with its title and date.
 */
public final class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Event> events;

    public EventsAdapter(List<Event> events) {
        this.events = events;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; binding
        // finds the views by id each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Event event = events.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(event.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(event.getDate());
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
