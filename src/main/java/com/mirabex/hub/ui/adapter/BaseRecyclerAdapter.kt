package com.mirabex.hub.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * Base adapter class, use it whenever you want a recyclerView Adapter
 * Note that T is the type of the class that will be passed to the adapter's dataset
 *
 * @param T The Item class
 * @param DB The binding class of a row
 *
 * Example usage:
 *  class MovieAdapter : BaseRecyclerAdapter<MovieModel, RowMovieBinding>() {
 *      override fun getLayoutId() = R.layout.row_movie
 *      override fun getItems() = movieList
 *      override fun bindItem(binding: RowMovieBinding, item: MovieModel, position: Int) {
 *          binding.movie = item
 *          binding.position = position
 *      }
 *  }
 */
abstract class BaseRecyclerAdapter<T, DB : ViewDataBinding> : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder>() {

    /**
     * getItems() is read on every count and bind, so it must return the same list the data changes
     * are made on.
     */
    override fun getItemCount(): Int = getItems().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception from the lookup, the cast or bindItem is rethrown, so a row is never left
        // showing whatever content the reused holder last showed.
        try {
            val item = getItems()[position]
            // This cast is unchecked because of type erasure, so a layout whose binding isn't DB
            // only fails once bindItem touches it.
            val binding = holder.getBinding() as DB
            bindItem(binding, item, position)
        } catch (e: Exception) {
            throw e
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself. getLayoutId() is
        // used for every row, so this adapter has a single view type.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, getLayoutId(), parent, false)
        return ViewHolder(binding)
    }

    abstract fun getLayoutId(): Int
    abstract fun getItems(): ArrayList<T>
    abstract fun bindItem(binding: DB, item: T, position: Int)

    /**
     * Standard viewHolder
     *
     * @param binding Binding for this view
     */
    class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }
}
