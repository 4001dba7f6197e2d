/*
 * Builds and updates an xp4 node from ten configuration fields through an inner cb5 delegate. a()
 * creates the node, wraps the fields in a new delegate and rejects a null u. b() pushes current
 * values into an existing node and swaps its u. equals and hashCode cover every field.
 */
package unnamed

class wp4 : r83() {
    lateinit var l: ng
    lateinit var m: dj5
    lateinit var n: wm1
    lateinit var o: zy2

    @JvmField
    var p: kq1? = null

    @JvmField
    var q: Int = 0

    @JvmField
    var r: Boolean = false

    @JvmField
    var s: Int = 0

    @JvmField
    var t: Int = 0

    @JvmField
    var u: lq4? = null

    override fun a(): m83 {
        val textNode = xp4()
        textNode.B = u
        val delegate = cb5(l, m, n, o, p, q, r, s, t, u)
        textNode.e1(delegate)
        textNode.C = delegate
        if (textNode.B == null) {
            // The node is fully built before this check, but it is discarded when u is null.
            throw ys2.g("Do not use SelectionCapableStaticTextModifier unless selectionController != null")
        }
        return textNode
    }

    override fun b(node: m83) {
        val textNode = node as xp4
        val style = m
        val selection = u
        val delegate = textNode.C
        val currentStyle = delegate.A
        // True only when the new m is a different object and its a fails the b comparison against
        // the delegate's current style.
        val changed = style !== currentStyle && !style.a.b(currentStyle.a)
        delegate.e1(
            changed,
            delegate.j1(l),
            textNode.C.i1(style, t, s, r, n, o, q),
            delegate.h1(p, selection),
        )
        // When D is set and u changed, b() is called on the old value and a() on the new one.
        if (textNode.D && selection != textNode.B) {
            textNode.B?.b()
            selection?.a()
        }
        if (selection != null) {
            val info = textNode.h1()
            selection.d = bi.j(selection.d, null, null, info, 3)
        }
        textNode.B = selection
        dp2.u(textNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is wp4) return false

        // p is compared by identity; all other fields use equals.
        return l == other.l && m == other.m && n == other.n && o == other.o && p === other.p &&
            q == other.q && r == other.r && s == other.s && t == other.t && u == other.u
    }

    override fun hashCode(): Int {
        val base = l.hashCode() * 31
        val withStyle = ys2.e(m, base, 31)
        val withOverflow = ys2.d((n.hashCode() + withStyle) * 31, 31, o.l)
        val withPlaceholder = (withOverflow + (p?.hashCode() ?: 0)) * 31
        // 29791 is 31 cubed and the final 961 is 31 squared, which step the hash over several
        // slots.
        val withLines = ((vy3.g(vy3.f(q, withPlaceholder, 31), 31, r) + s) * 31 + t) * 29791
        return (withLines + (u?.hashCode() ?: 0)) * 961
    }
}
