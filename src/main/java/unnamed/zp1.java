package unnamed;

/** An action with no argument (a tap, a confirm, a dismiss): a() runs it. */
public interface zp1 {
   Object a();
}
