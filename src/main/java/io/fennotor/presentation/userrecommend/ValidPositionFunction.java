/*
 * Kotlin function reference to ClickMapper.isValidPosition, exposed as a one-argument Function1
 * that UserViewHolder wraps in PredicateAdapter to filter its clicks. invoke casts the argument to
 * a ViewHolder and delegates; getName, getOwner and getSignature describe the target for Kotlin
 * reflection.
 */
package io.fennotor.presentation.userrecommend;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.presentation.common.ClickMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ValidPositionFunction extends FunctionReference implements Function1 {
	public static final ValidPositionFunction INSTANCE = new ValidPositionFunction();
	
	@Override
	public Object invoke(Object viewHolder) {
		return isValidPosition((RecyclerView.ViewHolder) viewHolder);
	}
	
	public final boolean isValidPosition(RecyclerView.ViewHolder viewHolder) {
		return ClickMapper.isValidPosition(viewHolder);
	}
	
	ValidPositionFunction() {
		// Arity 1 matches the single ViewHolder parameter.
		super(1);
	}
	
	@Override
	public final String getName() {
		return "isValidPosition";
	}
	
	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(ClickMapper.class);
	}
	
	@Override
	public final String getSignature() {
		return "isValidPosition(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)Z";
	}
}
