/*
 * Base for PagedListAdapter subclasses: rows are diffed with the supplied DiffUtil.ItemCallback,
 * subclasses build holders in createHolder, and onBindViewHolder hands each item to the holder's
 * bind. Each holder inflates its layout and binds ButterKnife fields in its constructor, so views
 * are ready before bind, and it gathers subscriptions in a lazily created CompositeDisposable that
 * onViewRecycled disposes.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePagedListAdapter<T>
        extends PagedListAdapter<T, BasePagedListAdapter<T>.BaseViewHolder<T>> {

    protected BasePagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // With placeholders enabled in the PagedList, getItem returns null for items not yet
        // loaded, so bind implementations must accept null.
        holder.bind(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<T> holder) {
        super.onViewRecycled(holder);
        // Disposing on recycle ends the previous item's subscriptions before the holder is bound
        // to another item.
        holder.dispose();
    }

    public abstract BaseViewHolder<T> createHolder(ViewGroup parent, int viewType);

    public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        private CompositeDisposable disposableContainer;
        /**
         * Captured from the parent at construction and returned by getContext.
         */
        private Context context;

        public BaseViewHolder(@LayoutRes int viewToInflate,
                              ViewGroup parent,
                              boolean attachToParent) {
            // RecyclerView attaches item views itself, which is why the two-argument constructor
            // passes false.
            super(LayoutInflater.from(parent.getContext()).inflate(viewToInflate, parent, attachToParent));
            ButterKnife.bind(this, itemView);
            this.context = parent.getContext();
        }

        public BaseViewHolder(@LayoutRes int viewToInflate, ViewGroup parent) {
            this(viewToInflate, parent, false);
        }

        public abstract void bind(T item);

        public Context getContext() {
            return this.context;
        }

        public final void addDisposable(Disposable disposable) {
            if (disposableContainer == null) {
                // Created on first use; dispose resets it to null so a later addDisposable starts
                // a fresh container, since RxJava disposes anything added to an already-disposed
                // CompositeDisposable.
                disposableContainer = new CompositeDisposable();
            }
            disposableContainer.add(disposable);
        }

        public final void dispose() {
            if (disposableContainer != null) {
                disposableContainer.dispose();
                disposableContainer = null;
            }
        }

        public boolean isLast() {
            // getItemCount is the enclosing adapter's count; with 10 items only position 9 is
            // last.
            return getAdapterPosition() == getItemCount() - 1;
        }

        public boolean isFirst() {
            return getAdapterPosition() == 0;
        }
    }
}
