/*
 * RxJava function that replaces each emitted RecyclerView holder with its current adapter
 * position; the fragment uses it to turn clicks into slice indices.
 */
package io.fennotor.presentation.userrecommend;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Function;

final class AdapterPositionMapper<T,R> implements Function<T,R> {
	public static final AdapterPositionMapper INSTANCE = new AdapterPositionMapper<>();
	
	public final int toAdapterPosition(RecyclerView.ViewHolder it) {
		return it.getAdapterPosition();
	}
	
	@Override
	public Object apply(Object o) {
		return toAdapterPosition((RecyclerView.ViewHolder)o);
	}
}
