/*
 * Base for adapters that keep their items in an in-memory list: setItems replaces the whole list
 * and refreshes every row, removeItem drops one row with an item-level notification, and
 * subclasses supply holders through createVH. Each holder inflates its layout and binds
 * ButterKnife fields in its constructor, and gathers subscriptions in a CompositeDisposable that
 * onViewRecycled disposes.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter<T>.BaseViewHolder<T>> {

    /**
     * Owned by the adapter; setItems copies the given elements into it rather than keeping the
     * caller's list.
     */
    private final List<T> items = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<T> holder) {
        super.onViewRecycled(holder);
        holder.dispose();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract BaseViewHolder<T> createVH(ViewGroup parent, int viewType);

    public void setItems(List<T> items) {
        this.items.clear();
        // A null argument leaves the adapter empty instead of throwing.
        if (items != null) {
            this.items.addAll(items);
        }
        // Refreshes every row without item-level animations.
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        // Returns the backing list itself, so changes made through it reach RecyclerView only
        // after a notify call.
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void removeItem(int position) {
        // ArrayList throws IndexOutOfBoundsException for an out-of-range position; removing
        // position 1 from [a, b, c] leaves [a, c] and animates only that row.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public abstract class BaseViewHolder<V> extends RecyclerView.ViewHolder {

        private CompositeDisposable compositeDisposable;

        public BaseViewHolder(@LayoutRes int viewToInflate, ViewGroup parent, boolean attachToParent) {
            super(LayoutInflater.from(parent.getContext()).inflate(viewToInflate, parent, attachToParent));
            ButterKnife.bind(this, itemView);

        }

        public BaseViewHolder(@LayoutRes int viewToInflate, ViewGroup parent) {
            this(viewToInflate, parent, false);
        }

        public Context getContext() {
            // Taken from the inflated item view, so no context needs to be stored.
            return itemView.getContext();
        }

        public abstract void bind(V item);

        public final void addDisposable(Disposable disposable) {
            if (compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable();
            }
            compositeDisposable.add(disposable);
        }

        public final void dispose() {
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
                // Nulling lets addDisposable build a new container after recycling, because
                // additions to a disposed CompositeDisposable are disposed immediately.
                compositeDisposable = null;
            }
        }

        public boolean isFirst() {
            return getAdapterPosition() == 0;
        }

        public boolean isLast() {
            // getItemCount is the enclosing adapter's list size; with 4 items only position 3
            // counts as last.
            return getAdapterPosition() == (getItemCount() - 1);
        }
    }
}
