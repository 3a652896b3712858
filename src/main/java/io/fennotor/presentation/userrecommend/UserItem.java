package io.fennotor.presentation.userrecommend;

import io.fennotor.data.pick.RecommendAuthor;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One cell of a recommendation page: a recommended author, or a placeholder that pads the page.
 * The selection changes in place when the cell is tapped.
 */
public final class UserItem {
	public static final Companion Companion = new Companion(null);
	
	private final long userSeq;
	
	private final long authorSeq;
	
	private final String authorId;
	
	private final String userName;
	
	private final String profilePath;
	
	private final int viewType;
	
	private boolean selected;
	
	public UserItem(long userSeq, long authorSeq, String authorId, String userName, String profilePath, int viewType, boolean selected) {
		this.userSeq = userSeq;
		this.authorSeq = authorSeq;
		this.authorId = authorId;
		this.userName = userName;
		this.profilePath = profilePath;
		this.viewType = viewType;
		this.selected = selected;
	}
	
	public final long getUserSeq() {
		return userSeq;
	}
	
	public final long getAuthorSeq() {
		return authorSeq;
	}
	
	public final String getAuthorId() {
		return authorId;
	}
	
	public final String getUserName() {
		return userName;
	}
	
	public final String getProfilePath() {
		return profilePath;
	}
	
	/**
	 * The ViewType value of the cell.
	 */
	public final int getViewType() {
		return viewType;
	}
	
	public final boolean isSelected() {
		return selected;
	}
	
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	@Override
	public String toString() {
		return "UserItem(authorId=" + authorId + ", userName=" + userName + ", viewType=" + viewType + ", selected=" + selected + ")";
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		/**
		 * An author cell, not selected. A missing name or picture becomes "".
		 */
		public final UserItem fromAuthor(RecommendAuthor author) {
			String name = author.getAuthorName() != null ? author.getAuthorName() : "";
			String profilePath = author.getAuthorProfilePath() != null ? author.getAuthorProfilePath() : "";
			return new UserItem(author.getUserSeq(), author.getAuthorSeq(), author.getAuthorId(), name, profilePath, ViewType.USER.getValue(), false);
		}
		
		/**
		 * An empty cell. Its id is empty, so no author click can select it.
		 */
		public final UserItem createPlaceholder() {
			return new UserItem(-1L, -1L, "", "", "", ViewType.PLACE_HOLDER.getValue(), false);
		}
		
		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
