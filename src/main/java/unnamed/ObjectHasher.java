/*
 * Packs many small callbacks into one class. The byte kind, fixed at construction, decides how
 * invoke treats the untyped payload. Most kinds cast payload to one holder type and return
 * Objects.hash of its fields in a set order, serving as that holder's hash. Kinds 10 and 24
 * instead trigger an action and return gz5.a. payload must hold a value of the type the kind
 * expects before invoke runs.
 */
package unnamed;

import java.util.Objects;

public final class ObjectHasher implements CancellableCallback {

    /**
     * Assigned after construction; if its runtime type does not match kind, the cast in invoke
     * throws ClassCastException.
     */
    public Object payload;


    /**
     * kind is the only constructor input, and it cannot change afterwards because the field is
     * final.
     */
    public ObjectHasher(byte kind) {
        this.kind = kind;
    }


    // Hashes the fields of the payload selected by kind, or runs the payload's action
    @Override
    public final Object invoke() {
        // Each hashing branch allocates a fresh array per call; Objects.hash starts from 1,
        // multiplies by 31 for each element and adds that element's hashCode, or 0 for null.
        Object[] array;

        switch (this.kind) {
            // Three fields of HashHolder0: for field hashes 1, 2 and 3 the result is
            // ((31+1)*31+2)*31+3 = 30817.
            case 0: {
                    array = new Object[] {
                        ((HashHolder0)this.payload).first,
                        ((HashHolder0)this.payload).second,
                        ((HashHolder0)this.payload).third,
                    };

                    return Objects.hash(array);
                }
            // Same three-field pattern for HashHolder1; reordering the entries would change every
            // hash value produced.
            case 1: {
                    array = new Object[] {
                        ((HashHolder1)this.payload).first,
                        ((HashHolder1)this.payload).second,
                        ((HashHolder1)this.payload).third,
                    };
                    return Objects.hash(array);
                }
            // Hashes a CacheControlEphemeral by type, ttl and additionalProperties, and any of
            // them that is null counts as 0.
            case 2: {
                    array = new Object[] {
                        ((CacheControlEphemeral)this.payload).type,
                        ((CacheControlEphemeral)this.payload).ttl,
                        ((CacheControlEphemeral)this.payload).additionalProperties,
                    };
                    return Objects.hash(array);
                }
            // v20 is hashed through its fields a, b and c, in that order.
            case 3: {
                    array = new Object[] {
                        ((v20)this.payload).a,
                        ((v20)this.payload).b,
                        ((v20)this.payload).c,
                    };
                    return Objects.hash(array);
                }
            // HashHolder4 contributes its first three fields in declaration-name order.
            case 4: {
                    array = new Object[] {
                        ((HashHolder4)this.payload).first,
                        ((HashHolder4)this.payload).second,
                        ((HashHolder4)this.payload).third,
                    };
                    return Objects.hash(array);
                }
            // HashHolder5 follows the same three-entry layout as the holders above.
            case 5: {
                    array = new Object[] {
                        ((HashHolder5)this.payload).first,
                        ((HashHolder5)this.payload).second,
                        ((HashHolder5)this.payload).third,
                    };
                    return Objects.hash(array);
                }
            // HashHolder6 has only two entries, so field hashes 1 and 2 give (31+1)*31+2 = 994.
            case 6: {
                    array = new Object[] {
                        ((HashHolder6)this.payload).first,
                        ((HashHolder6)this.payload).second,
                    };
                    return Objects.hash(array);
                }
            // j30 is hashed over a, b and c.
            case 7: {
                    array = new Object[] {
                        ((j30)this.payload).a,
                        ((j30)this.payload).b,
                        ((j30)this.payload).c,
                    };
                    return Objects.hash(array);
                }
            // HashHolder8 supplies three entries, first to third.
            case 8: {
                    array = new Object[] {
                        ((HashHolder8)this.payload).first,
                        ((HashHolder8)this.payload).second,
                        ((HashHolder8)this.payload).third,
                    };
                    return Objects.hash(array);
                }
            // l30 contributes two fields, a then b.
            case 9: {
                    array = new Object[] {
                        ((l30)this.payload).a,
                        ((l30)this.payload).b,
                    };
                    return Objects.hash(array);
                }
            // Runs submitQuery on a SearchInputController and returns gz5.a, not a hash.
            case 10: {
                    ((SearchInputController)this.payload).submitQuery();
                    return gz5.a;
                }
            // HashHolder11 feeds eight fields, so an eight-element array is built on each call.
            case 11: {
                    array = new Object[] {
                        ((HashHolder11)this.payload).first,
                        ((HashHolder11)this.payload).second,
                        ((HashHolder11)this.payload).third,
                        ((HashHolder11)this.payload).fourth,
                        ((HashHolder11)this.payload).fifth,
                        ((HashHolder11)this.payload).sixth,
                        ((HashHolder11)this.payload).seventh,
                        ((HashHolder11)this.payload).eighth,
                    };
                    return Objects.hash(array);
                }
            // jb0 is hashed over seven fields, a through g.
            case 12: {
                    array = new Object[] {
                        ((jb0)this.payload).a,
                        ((jb0)this.payload).b,
                        ((jb0)this.payload).c,
                        ((jb0)this.payload).d,
                        ((jb0)this.payload).e,
                        ((jb0)this.payload).f,
                        ((jb0)this.payload).g,
                    };
                    return Objects.hash(array);
                }
            // HashHolder13 uses all eight of its listed fields in order.
            case 13: {
                    array = new Object[] {
                        ((HashHolder13)this.payload).first,
                        ((HashHolder13)this.payload).second,
                        ((HashHolder13)this.payload).third,
                        ((HashHolder13)this.payload).fourth,
                        ((HashHolder13)this.payload).fifth,
                        ((HashHolder13)this.payload).sixth,
                        ((HashHolder13)this.payload).seventh,
                        ((HashHolder13)this.payload).eighth,
                    };
                    return Objects.hash(array);
                }
            // HashHolder14 stops at seven fields, first through seventh.
            case 14: {
                    array = new Object[] {
                        ((HashHolder14)this.payload).first,
                        ((HashHolder14)this.payload).second,
                        ((HashHolder14)this.payload).third,
                        ((HashHolder14)this.payload).fourth,
                        ((HashHolder14)this.payload).fifth,
                        ((HashHolder14)this.payload).sixth,
                        ((HashHolder14)this.payload).seventh,
                    };
                    return Objects.hash(array);
                }
            // HashHolder15 is another eight-field hash in fixed order.
            case 15: {
                    array = new Object[] {
                        ((HashHolder15)this.payload).first,
                        ((HashHolder15)this.payload).second,
                        ((HashHolder15)this.payload).third,
                        ((HashHolder15)this.payload).fourth,
                        ((HashHolder15)this.payload).fifth,
                        ((HashHolder15)this.payload).sixth,
                        ((HashHolder15)this.payload).seventh,
                        ((HashHolder15)this.payload).eighth,
                    };
                    return Objects.hash(array);
                }
            // nb0 mirrors jb0's layout: seven fields, a through g.
            case 16: {
                    array = new Object[] {
                        ((nb0)this.payload).a,
                        ((nb0)this.payload).b,
                        ((nb0)this.payload).c,
                        ((nb0)this.payload).d,
                        ((nb0)this.payload).e,
                        ((nb0)this.payload).f,
                        ((nb0)this.payload).g,
                    };
                    return Objects.hash(array);
                }
            // HashHolder17 hashes eight fields, first through eighth.
            case 17: {
                    array = new Object[] {
                        ((HashHolder17)this.payload).first,
                        ((HashHolder17)this.payload).second,
                        ((HashHolder17)this.payload).third,
                        ((HashHolder17)this.payload).fourth,
                        ((HashHolder17)this.payload).fifth,
                        ((HashHolder17)this.payload).sixth,
                        ((HashHolder17)this.payload).seventh,
                        ((HashHolder17)this.payload).eighth,
                    };
                    return Objects.hash(array);
                }
            // HashHolder18 uses six fields.
            case 18: {
                    array = new Object[] {
                        ((HashHolder18)this.payload).first,
                        ((HashHolder18)this.payload).second,
                        ((HashHolder18)this.payload).third,
                        ((HashHolder18)this.payload).fourth,
                        ((HashHolder18)this.payload).fifth,
                        ((HashHolder18)this.payload).sixth,
                    };
                    return Objects.hash(array);
                }
            // A CitationList is hashed by its first and second fields only.
            case 19: {
                    array = new Object[] {
                        ((CitationList)this.payload).first,
                        ((CitationList)this.payload).second,
                    };
                    return Objects.hash(array);
                }
            // rb0 contributes a and b.
            case 20: {
                    array = new Object[] {
                        ((rb0)this.payload).a,
                        ((rb0)this.payload).b,
                    };
                    return Objects.hash(array);
                }
            // HashHolder21 returns to the three-field pattern.
            case 21: {
                    array = new Object[] {
                        ((HashHolder21)this.payload).first,
                        ((HashHolder21)this.payload).second,
                        ((HashHolder21)this.payload).third,
                    };
                    return Objects.hash(array);
                }
            // HashHolder22 feeds eight fields into the hash.
            case 22: {
                    array = new Object[] {
                        ((HashHolder22)this.payload).first,
                        ((HashHolder22)this.payload).second,
                        ((HashHolder22)this.payload).third,
                        ((HashHolder22)this.payload).fourth,
                        ((HashHolder22)this.payload).fifth,
                        ((HashHolder22)this.payload).sixth,
                        ((HashHolder22)this.payload).seventh,
                        ((HashHolder22)this.payload).eighth,
                    };
                    return Objects.hash(array);
                }
            // HashHolder23 is hashed over six fields.
            case 23: {
                    array = new Object[] {
                        ((HashHolder23)this.payload).first,
                        ((HashHolder23)this.payload).second,
                        ((HashHolder23)this.payload).third,
                        ((HashHolder23)this.payload).fourth,
                        ((HashHolder23)this.payload).fifth,
                        ((HashHolder23)this.payload).sixth,
                    };
                    return Objects.hash(array);
                }
            // Starts a HostTask for the LayoutHost in the host's own scope through TaskLauncher,
            // then returns gz5.a.
            case 24: {
                    LayoutHost host = (LayoutHost)this.payload;
                    TaskLauncher.launch(host.getScope(), null, new HostTask(host, null, (byte)1), 3);
                    return gz5.a;
                }
            // HashHolder25 uses three fields.
            case 25: {
                    array = new Object[] {
                        ((HashHolder25)this.payload).first,
                        ((HashHolder25)this.payload).second,
                        ((HashHolder25)this.payload).third,
                    };
                    return Objects.hash(array);
                }
            // HashHolder26 uses three fields, first to third.
            case 26: {
                    array = new Object[] {
                        ((HashHolder26)this.payload).first,
                        ((HashHolder26)this.payload).second,
                        ((HashHolder26)this.payload).third,
                    };
                    return Objects.hash(array);
                }
            // rf0 contributes six fields, a through f.
            case 27: {
                    array = new Object[] {
                        ((rf0)this.payload).a,
                        ((rf0)this.payload).b,
                        ((rf0)this.payload).c,
                        ((rf0)this.payload).d,
                        ((rf0)this.payload).e,
                        ((rf0)this.payload).f,
                    };
                    return Objects.hash(array);
                }
            // HashHolder28 hashes six fields in order.
            case 28: {
                    array = new Object[] {
                        ((HashHolder28)this.payload).first,
                        ((HashHolder28)this.payload).second,
                        ((HashHolder28)this.payload).third,
                        ((HashHolder28)this.payload).fourth,
                        ((HashHolder28)this.payload).fifth,
                        ((HashHolder28)this.payload).sixth,
                    };
                    return Objects.hash(array);
                }
            // Any kind outside 0 to 28, negative byte values included, lands here and treats
            // payload as xf0 with seven fields.
            default: {
                    array = new Object[] {
                        ((xf0)this.payload).a,
                        ((xf0)this.payload).b,
                        ((xf0)this.payload).c,
                        ((xf0)this.payload).d,
                        ((xf0)this.payload).e,
                        ((xf0)this.payload).f,
                        ((xf0)this.payload).g,
                    };
                    return Objects.hash(array);
                }
        }
    }

    /**
     * Being a byte, kind can only take values from -128 to 127, and every value other than 0 to 28
     * reaches the default branch.
     */
    public final byte kind;
}
