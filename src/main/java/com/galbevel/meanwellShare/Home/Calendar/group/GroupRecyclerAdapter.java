package com.galbevel.meanwellShare.Home.Calendar.group;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows the children of several groups one after another, group by group in the map's order;
 * titles names the groups, in the same order, for GroupItemDecoration.
 */
public abstract class GroupRecyclerAdapter<Parent, Child> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    private final List<Child> items = new ArrayList<>();
    /**
     * Entry i is the adapter position of group i's first child. Groups of 3, 0 and 2 children give
     * 0, 3, 3, with 5 items in all.
     */
    private final List<Integer> groupStarts = new ArrayList<>();
    private List<Parent> titles = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void resetGroups(LinkedHashMap<Parent, List<Child>> groups, List<Parent> titles) {
        items.clear();
        groupStarts.clear();
        // The map's iteration order decides the row order. Titles are matched to groups by index,
        // so they must come in that same order.
        for (List<Child> children : groups.values()) {
            // An empty group records the same start as the group after it.
            groupStarts.add(items.size());
            items.addAll(children);
        }
        // The titles list is held, not copied. Groups beyond its size show no title.
        this.titles = titles;
        notifyDataSetChanged();
    }

    /** The title of the group that starts at position, or null where none starts or none is named. */
    public Parent getGroupTitleAt(int position) {
        // indexOf returns the first group with this start, so where starts repeat, the earlier
        // group's title is the one drawn.
        int group = groupStarts.indexOf(position);
        return group >= 0 && group < titles.size() ? titles.get(group) : null;
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Child item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Subclasses get the child at this flat position together with the position itself.
        onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
