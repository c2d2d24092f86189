/*
 * Base node of a navigation tree. It holds a selected index over a fixed size and a parent link,
 * turns arrow and Enter keys into overridable hooks, and walks up the parent chain for propagation
 * and activation. Nearly every hook is empty, so subclasses supply the behaviour.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class NavigationNode {
	/**
	 * Shared by every node; when it is null, dispatchAction does nothing.
	 */
	private static ActionListener listener;
	
	private NavigationNode parent;
	protected int selectedIndex;
	private int size;

	public NavigationNode(NavigationNode parent, int size) {
		this.parent = parent;
		this.size = size;
	}

	/**
	 * Moves report action 0 and Enter reports 1 to the shared listener before the node's own hook
	 * runs. Other keys are ignored.
	 */
	public void handleKey(KeyEvent e) {
		switch (e.getKeyCode()) {
			case KeyEvent.VK_LEFT:
				dispatchAction(0);
				moveLeft();
				break;
			case KeyEvent.VK_RIGHT:
				dispatchAction(0);
				moveRight();
				break;
			case KeyEvent.VK_UP:
				dispatchAction(0);
				moveUp();
				break;
			case KeyEvent.VK_DOWN:
				dispatchAction(0);
				moveDown();
				break;
			case KeyEvent.VK_ENTER:
				dispatchAction(1);
				onSelect();
				break;
			default:
				break;
		}
	}

	public void onKeyRelease(KeyEvent e) {
	}

	public void onKeyTyped(KeyEvent e) {
	}

	public void moveNext() {
		setIndex(wrapIndex(selectedIndex, 1));
	}

	public void movePrevious() {
		setIndex(wrapIndex(selectedIndex, -1));
	}

	/**
	 * There is no range check: any value is stored, and onSelectionChanged always fires, even when
	 * the index is unchanged.
	 */
	public void setIndex(int index) {
		int previousIndex = selectedIndex;
		selectedIndex = index;
		onSelectionChanged(previousIndex, selectedIndex);
	}

	public void setIndexIfChanged(int index) {
		if (selectedIndex != index) {
			setIndex(index);
		}
	}

	public NavigationNode getParent() {
		return parent;
	}

	public void setParent(NavigationNode parent) {
		this.parent = parent;
	}

	public int getIndex() {
		return selectedIndex;
	}

	protected int getFirstIndex() {
		return 0;
	}

	protected int getSelectionIndex() {
		return selectedIndex;
	}

	public void onChildChanged(NavigationNode child, int index) {

	}

	public void onIndexChanged(int index) {

	}

	/**
	 * Recurses to the root first, with each ancestor passing its own index. onIndexChanged
	 * therefore runs root-first, and this node's call comes last with the given index.
	 */
	public void propagateIndex(int index) {
		if (getParent() != null)
			getParent().propagateIndex(getParent().getIndex());
		onIndexChanged(index);
	}

	public void onActivate() {

	}

	/**
	 * Runs this node's hook before its ancestors', the opposite order to propagateIndex.
	 */
	public void activateChain() {
		onActivate();
		if (getParent() != null)
			getParent().activateChain();
	}

	public void onReset() {

	}

	public void onBoundsChanged(int from, int to) {

	}

	public void reset() {
		onReset();
	}

	public void notifyBounds(int from, int to) {
		onBoundsChanged(from, to);
	}

	public void onFocus(int index) {

	}

	public void onSelectChanged(int index, boolean selected) {

	}

	public void onDispose() {

	}

	public void onScroll(int index) {

	}

	public int getSize() {
		return size;
	}

	protected void moveLeft() {

	}

	protected void moveRight() {

	}

	protected void moveUp() {

	}

	protected void moveDown() {

	}

	protected void onSelect() {
		onSelectedIndex(selectedIndex);
		onFocusedIndex(selectedIndex);
	}

	protected void onSelectionChanged(int previousIndex, int currentIndex) {

	}

	public void onSelectedIndex(int index) {
		
	}

	public void onFocusedIndex(int index) 
	{
		
	}

	/**
	 * Wraps within 0..size-1. With size 5, index 4 plus 1 gives (4+1+5)%5 = 0, and index 0 minus 1
	 * gives 4. A size of 0 throws ArithmeticException.
	 */
	protected int wrapIndex(int index, int offset) {
		int size = getSize();
		return (index + offset + size) % size;
	}

	protected void dispatchAction(int code) {
		if (listener != null)
			listener.onAction(code);
	}
}
