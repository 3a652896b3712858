package io.fennotor.presentation.userrecommend;

/**
 * One page of the recommended authors: the slice [startIdx, endIdx) of the author list, and
 * whether it is the page shown.
 */
public final class Page {
	private final int startIdx;
	
	private final int endIdx;
	
	private boolean selected;
	
	public Page(int startIdx, int endIdx, boolean selected) {
		this.startIdx = startIdx;
		this.endIdx = endIdx;
		this.selected = selected;
	}
	
	public final int getStartIdx() {
		return startIdx;
	}
	
	public final int getEndIdx() {
		return endIdx;
	}
	
	public final boolean isSelected() {
		return selected;
	}
	
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	@Override
	public String toString() {
		return "Page(startIdx=" + startIdx + ", endIdx=" + endIdx + ", selected=" + selected + ")";
	}
}
