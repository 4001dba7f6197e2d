/*
 * Applies the boolean `value` to a `Session` passed in as `Object`, with the action chosen by
 * `kind`; every case returns `Unit`. Kind 0 sets `Keys.value` only when `value` is false. Kinds 2
 * and 3 only call `SessionUtils.configure`. Kind 1, and any kind above 3, configure and then set
 * mode 3.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchCallback implements Invokable {

    @Override
    public final Object invoke(Object obj) {
        Session session;

        switch (kind) {
            case 0:
                session = (Session) obj;
                if (!value) {
                    Descriptor[] descriptors = SessionUtils.descriptors;
                    session.set(Keys.value, Unit.INSTANCE);
                }

                return Unit.INSTANCE;

            case 1:
                session = (Session) obj;
                // Throws `NullPointerException` for a null session before any configuration
                // happens.
                session.getClass();
                SessionUtils.configure(session, value);
                SessionUtils.setMode(session, 3);
                return Unit.INSTANCE;

            case 2:
                session = (Session) obj;
                SessionUtils.configure(session, value);
                return Unit.INSTANCE;

            case 3:
                session = (Session) obj;
                SessionUtils.configure(session, value);
                return Unit.INSTANCE;

            default:
                session = (Session) obj;
                session.getClass();
                SessionUtils.configure(session, value);
                SessionUtils.setMode(session, 3);
                return Unit.INSTANCE;
        }
    }

    public final byte kind;

    public SwitchCallback(byte kind) {
        this.kind = kind;
    }

    /**
     * Read on every invocation, so it must be set before the callback runs.
     */
    public boolean value;
}
