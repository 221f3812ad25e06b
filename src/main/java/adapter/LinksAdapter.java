/*
 * Shows links as single-line rows, each with the LinkType's label and its icon at the start, and
 * starts an activity when a row is tapped. The list is a public field that starts empty, so no
 * rows show until the owner assigns a list and notifies the adapter.
 */
package adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import org.garvavio.model.Link;
import org.garvavio.model.LinkKt;

/**
 * Lists a chapter's links, a row each with its LinkType label and icon. A tapped row opens its
 * link: an e-mail address in a mail app, any other address in a view of it.
 */
public final class LinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Link> links = Collections.emptyList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Link link = links.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(link.getType().getLabel());
        // Only the start drawable is set; passing 0 for the other three clears them.
        row.setCompoundDrawablesWithIntrinsicBounds(link.getType().getIcon(), 0, 0, 0);
        // The listener captures this row's link, so a recycled row gets a new listener for its new
        // link. An e-mail link becomes a mailto: URI sent with SENDTO; any other link is parsed as
        // it stands and opened with VIEW.
        row.setOnClickListener(view -> view.getContext().startActivity(LinkKt.isEmail(link)
                ? new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + link.getLink()))
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink()))));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }
}
