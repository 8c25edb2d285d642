// Stand-in for the design library's private marker interface of navigation-menu entries, which the
// decompiled entries EmptyCallbackImpl (header), IntPair (separator) and MenuItemWrapper (text item)
// implement. It has no members.
package unnamed;

interface EmptyCallback {
}
