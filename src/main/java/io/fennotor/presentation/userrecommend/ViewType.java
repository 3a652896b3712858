package io.fennotor.presentation.userrecommend;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The cells of a recommendation page: an author, or an empty cell that pads the page to nine.
 * The value is the RecyclerView view type.
 */
public enum ViewType {
	USER(0),
	PLACE_HOLDER(1);
	
	public static final Companion Companion = new Companion(null);
	
	private final int value;
	
	ViewType(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return value;
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		/**
		 * The type of a view type value. An unknown value is rejected.
		 */
		public final ViewType fromValue(int value) {
			for(ViewType type : ViewType.values()) {
				if(type.value == value) {
					return type;
				}
			}
			throw new IllegalArgumentException("Illegal user item type " + value);
		}
		
		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
