/*
 * A single function object whose behaviour is fixed by the tag byte given at construction. n casts
 * target and arg to the types that tag expects and runs one of 29 branches, tags 0 to 28. Any
 * other tag falls through to a predicate held by an fl4 target. Every branch reads target, so it
 * must be set before n is called. Branches with no value to give back return gz5.a; the others
 * return a built object, such as an attribute set, a restored navigation holder or an updated
 * RoutineItem.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;

import app.brirorel.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CancellationException;

public final class SwitchLambda implements kq1 {
	/**
	 * Selects the branch of n; a tag that does not match target's actual type fails on the first
	 * cast.
	 */
	public final byte tag;
	public Object target;

	public SwitchLambda(byte tag) {
		this.tag = tag;
	}

	@Override
	public final Object n(Object arg) {
		switch (tag) {
			case (byte)0: {
				wu1 self = (wu1)target;

				// The value goes to self.g first and only then to the optional listener self.i.
				self.g((r26)arg);
				kq1 osListener = self.i;
				if (osListener != null) osListener.n((r26)arg);
				return gz5.a;
			}

			case (byte)1: {
				b12 self = (b12)target;

				// alpha is arg's b() scaled by the alpha read from self.K's state and later serves
				// as the height of a strip at the bottom edge.
				float viewAlpha = ((s71)self.K.d.m.getValue()).l;
				float alpha = ((x20)arg).b() * viewAlpha;
				sb maskPath = ub.a();
				tv4 style = self.J;

				// A style set in self.J wins; otherwise a default comes from xv4.a. The chosen
				// style is then sized with the drawing size and the layout direction.
				bq2 outline = (style != null ? style : xv4.a(((g33)ww.v(self, i33.b)).c, 5))
					.a(((x20)arg).l.e(), ((x20)arg).l.getLayoutDirection(), (x20)arg);

				// Each of the three outline subtypes adds its own shape to maskPath; any other
				// type reaches nt1.b and the branch returns null.
				if (outline instanceof so3) {
					sb.b(maskPath, ((so3)outline).a);
				} else if (outline instanceof to3) {
					sb.c(maskPath, ((to3)outline).a);
				} else if (outline instanceof ro3) {
					sb.a(maskPath, ((ro3)outline).a);
				} else {
					nt1.b();
					return null;
				}

				sb layerChange = ub.a();
				// The size is packed in one long: the high 32 bits are the width float and the low
				// 32 bits the height float. For width 100, height 40 and alpha 4, the rectangle is
				// (0, 36, 100, 40).
				float top = Float.intBitsToFloat((int)(((x20)arg).l.e() & 4294967295L)) - alpha;
				float left = 0.0f;
				float right = Float.intBitsToFloat((int)(((x20)arg).l.e() >> 32));
				float bottom = Float.intBitsToFloat((int)(((x20)arg).l.e() & 4294967295L));

				if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
					ub.b("Invalid rectangle, make sure no value is NaN");
				}

				RectF rectF = layerChange.b;
				if (rectF == null) {
					rectF = new RectF();
					layerChange.b = rectF;
				}

				rectF.set(left, top, right, bottom);
				Path path = layerChange.a;
				RectF rectF2 = layerChange.b;
				rectF2.getClass();
				path.addRect(rectF2, Path.Direction.CCW);

				sb maskPath2 = ub.a();
				// The strip is combined with the outline path using mode 1, and the result becomes
				// the clip node's path.
				maskPath2.f(layerChange, maskPath, 1);

				s clipNode = new s((byte)28);
				clipNode.m = maskPath2;
				clipNode.n = self;
				// The fence orders the field writes before the node is published through arg.m.
				VarHandle.storeStoreFence();

				vn0 elem = new vn0((byte)11, false);
				elem.m = clipNode;
				((x20)arg).m = elem;
				return elem;
			}

			case (byte)2: {
				o22 self = (o22)target;

				// The open connection is closed and dropped first, then the first session that
				// r62.l matches to arg is removed.
				InputConnection activeConnection = ((ri3)arg).b;
				if (activeConnection != null) {
					activeConnection.closeConnection();
					((ri3)arg).b = null;
				}

				ec3 sessions = self.d;
				int index = -1;
				Object[] categories = sessions.l;
				int size = sessions.n;

				int i = 0;
				while (i < size) {
					if (r62.l((d76)categories[i], (ri3)arg)) {
						index = i;
						break;
					}
					++i;
				}

				// index stays -1 when nothing matches, so no removal happens. self.b.a still runs
				// once the list is empty.
				if (index >= 0) {
					sessions.k(index);
				}

				if (sessions.n == 0) {
					self.b.a();
				}

				return gz5.a;
			}

			case (byte)3: {
				vr2 self = (vr2)target;

				// Wraps self in a w4 tagged 8; tag 4 below does the same with 10.
				w4 event = new w4((byte)8);
				event.b = self;
				VarHandle.storeStoreFence();
				return event;
			}

			case (byte)4: {
				ds2 self = (ds2)target;

				w4 event = new w4((byte)10);
				event.b = self;
				VarHandle.storeStoreFence();
				return event;
			}

			case (byte)5: {
				ht2 self = (ht2)target;
				vg6 scope = self.p;
				boolean performScroll = self.j;
				// arg arrives with the opposite sign. A negative amount proceeds only if c()
				// allows it and a positive one only if a() does; otherwise nothing is consumed.
				float consumedPx = -((Float)arg);
				float delta = 0.0f;

				if ((!(consumedPx < 0.0f) || self.c()) && (!(consumedPx > 0.0f) || self.a())) {
					if (!(Math.abs(self.g) <= 0.5f)) {
						c22.c("entered drag with non-zero pending scroll");
					}
					self.c_2 = true;
					// self.g accumulates the fractional remainder and is rounded to whole steps
					// once it passes ±0.5. For example, 0.3 plus 0.9 gives 1.2, which rounds to a
					// step of 1.
					if (Math.abs(self.g += consumedPx) > 0.5f) {
						float oldScroll = self.g;
						int deltaInt = Math.round(oldScroll);

						// A step needs both self.e's value and any existing self.b to accept it.
						// If self.b refuses, newSlot is cleared and the step counts as failed.
						xs2 newSlot = ((xs2)self.e.getValue()).h(deltaInt, !self.a);
						if (newSlot != null) {
							xs2 prev = self.b;
							if (prev != null) {
								xs2 updated = prev.h(deltaInt, true);
								if (updated != null) {
									self.b = updated;
								} else {
									newSlot = null;
								}
							}
						}

						// On failure self.k is told through k() and the curve receives the change
						// in g with the fallback slot. On success the slot is applied and self.u
						// is written before the curve runs; the curve runs in both cases only when
						// self.j was set.
						if (newSlot == null) {
							kp2 urlIndex = self.k;
							if (urlIndex != null) {
								urlIndex.k();
							}

							float utcOffset = oldScroll - self.g;
							xs2 fallback = self.j();

							rs2 curve = self.k();
							if (curve != null && performScroll) {
								curve.f(scope, utcOffset, fallback);
							}
						} else {
							self.g(newSlot, self.a, true);
							self.u.setValue(gz5.a);

							float utcOffset = oldScroll - self.g;
							rs2 curveA = self.k();
							if (curveA != null && performScroll) {
								curveA.f(scope, utcOffset, newSlot);
							}
						}
					}

					// Whatever could not be turned into whole steps is left unconsumed.
					if (!(Math.abs(self.g) <= 0.5f)) {
						consumedPx -= self.g;
						self.g = 0.0f;
					}
					delta = consumedPx;
				}

				// Negating again puts the consumed amount back in arg's sign convention, and zero
				// when scrolling was refused.
				return -delta;
			}

			case (byte)6: {
				gl4 self = (gl4)target;
				// Without a gl4 target every value passes.
				return self != null ? self.d(arg) : Boolean.TRUE;
			}

			case (byte)7: {
				MainActivity self = (MainActivity)target;

				boolean resumed = MainActivity.resumed;
				qv0 repository = r62.x(self).i;
				repository.getClass();

				// Builds a tv0 that holds the repository and four pairs. Each pair stores a raw
				// object together with a second form derived from it: one is seeded with rv0(3),
				// and the other three come from rf4.c with first arguments -2, -2 and -1.
				tv0 txState = new tv0();
				txState.b = repository;

				tv0 dest2 = txState;
				var state2 = r62.f(new rv0(3));
				dest2.d = d11.k(state2);
				dest2.c = state2;

				tv0 dest3 = txState;
				var state3 = rf4.c(-2, 6, null);
				dest3.f = ue6.u0(state3);
				dest3.e = state3;

				tv0 dest4 = txState;
				var state4 = rf4.c(-2, 6, null);
				dest4.h = ue6.u0(state4);
				dest4.g = state4;

				tv0 dest5 = txState;
				var state5 = rf4.c(-1, 6, null);
				dest5.j = ue6.u0(state5);
				dest5.i = state5;

				txState.k = new rc3();
				VarHandle.storeStoreFence();
				return txState;
			}

			case (byte)8: {
				c33 self = (c33)target;
				return self.d((Integer)arg);
			}

			case (byte)9: {
				o63 self = (o63)target;
				xv1 headers = (xv1)arg;

				// Builds request attributes from the parameters in self.a. Absent optional
				// parameters reach ts5.c as null.
				vn0 attrs = jo.builder();
				attrs.T(t52.a("gen_ai.operation.name", 1), "chat");

				t52 modelKey = t52.a("gen_ai.request.model", 1);
				i63 model = self.a;
				e83 modelValue = (e83)model.i().c().orElse(null);
				ts5.c(attrs, modelKey, modelValue != null ? modelValue.a() : null);

				ts5.c(attrs, t52.a("gen_ai.request.max_tokens", 3), model.f());

				t52 effort = t52.a("gen_ai.request.reasoning.level", 1);
				ip3 outputConfig = (ip3)model.j().c().orElse(null);
				JsonField<String> effortLevel;
				JsonField<hp3> effortField;
				hp3 effortValue;
				// A reasoning level is recorded only when the output config, its effort field and
				// that field's value are all present.
				if (outputConfig != null && (effortField = outputConfig.b()) != null
					&& (effortValue = (hp3)effortField.c().orElse(null)) != null) {
					effortLevel = effortValue.a();
				} else {
					effortLevel = null;
				}
				ts5.c(attrs, effort, effortLevel);

				t52 serviceTier = t52.a("anthropic.request.service_tier", 1);
				k63 serviceTierValue = (k63)model.k().c().orElse(null);
				ts5.c(attrs, serviceTier, serviceTierValue != null ? serviceTierValue.a() : null);

				t52 key = t52.a("anthropic.thinking.type", 1);
				yj5 thinkingConfig = (yj5)model.o().c().orElse(null);
				JsonElement2 thinkingTypeValue;

				// The thinking type comes from the first present variant, checked as enabled,
				// disabled, adaptive, then d. An enabled variant whose type is null falls through
				// to the later ones, and a present disabled variant ends the search even if its
				// type is null.
				if (thinkingConfig != null) {
					Optional enabled = Optional.ofNullable(thinkingConfig.a);
					enabled.getClass();
					tj5 enabled2 = (tj5)enabled.orElse(null);
					if (enabled2 == null || (thinkingTypeValue = enabled2.d()) == null) {
						Optional disabled = Optional.ofNullable(thinkingConfig.b);
						disabled.getClass();
						rj5 disabled2 = (rj5)disabled.orElse(null);
						if (disabled2 == null) {
							Optional adaptive = Optional.ofNullable(thinkingConfig.c_2);
							adaptive.getClass();
							qj5 adaptive2 = (qj5)adaptive.orElse(null);
							if (adaptive2 != null) {
								thinkingTypeValue = adaptive2.b();
							} else {
								thinkingTypeValue = null;
							}
							if (thinkingTypeValue == null) {
								Optional fallback = Optional.ofNullable(thinkingConfig.d);
								fallback.getClass();
								pj5 fallback2 = (pj5)fallback.orElse(null);
								thinkingTypeValue = fallback2 == null ? null : fallback2.c();
							}
						} else {
							thinkingTypeValue = disabled2.b();
						}
					}
				} else {
					thinkingTypeValue = null;
				}

				ts5.c(attrs, key, thinkingTypeValue);

				t52 budgetTokens = t52.a("anthropic.thinking.budget_tokens", 3);
				yj5 budgetConfig = (yj5)model.o().c().orElse(null);
				JsonField<Long> longValue;

				// The budget is taken only from the enabled variant.
				if (budgetConfig != null) {
					Optional opt17 = Optional.ofNullable(budgetConfig.a);
					opt17.getClass();
					tj5 enabled = (tj5)opt17.orElse(null);
					if (enabled != null) {
						longValue = enabled.b();
					} else {
						longValue = null;
					}
				} else {
					longValue = null;
				}

				ts5.c(attrs, budgetTokens, longValue);

				t52 betaKey = t52.a("anthropic.beta", 5);
				// Beta values come from self.a()'s own headers, or from the call's headers when it
				// has none. Each value is split on commas, trimmed, and empty pieces are dropped,
				// so " a, ,b" gives [a, b].
				List betaHeaders = self.a().b("anthropic-beta");
				Iterable sourceValues = betaHeaders.isEmpty() ? headers.b("anthropic-beta") : betaHeaders;

				ArrayList<String> segmentsFlattened = new ArrayList<>();
				for (String seg : (Iterable<String>)sourceValues) {
					ai0.a0(segmentsFlattened, p65.s0(seg, new char[]{','}, 6));
				}

				ArrayList<String> trimmed = new ArrayList<>(wh0.X(segmentsFlattened, 10));
				for (String s : segmentsFlattened) {
					trimmed.add(p65.C0(s).toString());
				}

				ArrayList<String> cleaned = new ArrayList<>();
				for (String part : trimmed) {
					if (part.length() > 0) cleaned.add(part);
				}

				if (!cleaned.isEmpty()) {
					// Keys of kind 5 store the cleaned list; any other kind stores the raw values
					// joined with commas.
					if (betaKey.a == 5) {
						attrs.T(betaKey, cleaned);
					} else {
						attrs.T(betaKey, vh0.t0(sourceValues, ",", null, null, null, 62));
					}
				}

				return attrs.H();
			}

			case (byte)10: {
				v73 self = (v73)target;

				// self is shown before the w4 event tagged 11 is built around it.
				self.show();
				w4 lifecycleEvent = new w4((byte)11);
				lifecycleEvent.b = self;
				VarHandle.storeStoreFence();
				return lifecycleEvent;
			}

			case (byte)11: {
				rc3 self = (rc3)target;

				self.f(null);
				return gz5.a;
			}

			case (byte)12: {
				Context context = (Context)target;
				Bundle bundle = (Bundle)arg;
				// Creates the holder for context through zr2.p. When a saved bundle is given,
				// restores from the nav controller keys the navigator state, the back stack, the
				// paired destination ids and the saved back-stack lists.
				be3 dest = zr2.p(context);
				if (bundle != null) {
					// The class loader is set before nested bundles are read, so that objects
					// stored inside them can be unmarshalled.
					bundle.setClassLoader(dest.a.getClassLoader());
				}

				od3 navState = dest.b;
				LinkedHashMap stringArray = navState.n;

				if (bundle != null) {
					Bundle child;
					if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
						child = bundle.getBundle("android-support-nav:controller:navigatorState");
						// A key that is present but holds null is passed to iq2.v; throw null
						// raises NullPointerException if that call returns.
						if (child == null) {
							iq2.v("android-support-nav:controller:navigatorState");
							throw null;
						}
					} else {
						child = null;
					}
					navState.d = child;

					navState.e = bundle.containsKey("android-support-nav:controller:backStack")
						? (Bundle[])cq2.y("android-support-nav:controller:backStack", bundle)
						.toArray(new Bundle[0])
						: null;

					// The saved lists are cleared before being refilled, so entries from an
					// earlier restore do not survive.
					stringArray.clear();

					if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
						bundle.containsKey("android-support-nav:controller:backStackIds")) {

						int[] arrayKey = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
						if (arrayKey == null) {
							iq2.v("android-support-nav:controller:backStackDestIds");
							throw null;
						}
						List<String> ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
						if (ids == null) {
							iq2.v("android-support-nav:controller:backStackIds");
							throw null;
						}
						int index = 0;
						// Destination ids and string ids pair by position, so ids must be at least
						// as long as the destination array. An empty id becomes null: for
						// destinations [5,9] with ids ["a",""], the map gets 5→a and 9→null.
						for (int destId : arrayKey) {
							int stateHolderId = index++;
							navState.m.put(destId, !r62.l(ids.get(stateHolderId), "") ? ids.get(stateHolderId) : null);
						}
					}

					if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
						List<String> backStackStringArray = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
						if (backStackStringArray == null) {
							iq2.v("android-support-nav:controller:backStackStates");
							throw null;
						}
						// Only ids whose prefixed key is present get a deque rebuilt from that
						// key's bundle list.
						for (String idsKey : backStackStringArray) {
							String key = "android-support-nav:controller:backStackStates:" + idsKey;
							if (bundle.containsKey(key)) {
								String key2 = "android-support-nav:controller:backStackStates:" + idsKey;
								List bundleList = cq2.y(key2, bundle);

								om backStack = new om(bundleList.size());
								for (Object bundleObj : bundleList) {
									backStack.addLast(new ld3((Bundle)bundleObj));
								}
								stringArray.put(idsKey, backStack);
							}
						}
					}
				}

				if (bundle != null) {
					// Reading with both defaults tells a missing key from a stored false. A
					// missing key yields null and then false, so dest.e ends up as the stored
					// value or false.
					boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
					Boolean isDeepLinkHandled;
					if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
						isDeepLinkHandled = null;
					} else {
						isDeepLinkHandled = handled;
					}
					dest.e = isDeepLinkHandled != null ? isDeepLinkHandled.booleanValue() : false;
				}
				return dest;
			}

			case (byte)13: {
				qr3 self = (qr3)target;
				// Passes the high 32 bits of the packed value a, so 0x0000000500000003 gives 5.
				self.h((int)(((r42)arg).a >> 32));
				return gz5.a;
			}

			case (byte)14: {
				kf3 self = (kf3)target;
				id3 state = (id3)arg;

				ud3 restoredEntry = state.m;
				if (restoredEntry == null) {
					restoredEntry = null;
				}

				Object result = null;
				// Returns state itself when self.c maps the entry to an equal one, and a new state
				// from self.b() when it maps it to a different one. It returns null when there is
				// no entry or when c returns null.
				if (restoredEntry != null) {
					state.d();
					ud3 transformedEntry = self.c(restoredEntry);
					if (transformedEntry != null) {
						if (transformedEntry.equals(restoredEntry)) {
							result = state;
						} else {
							result = self.b().b(transformedEntry, transformedEntry.a(state.d()));
						}
					}
				}
				return result;
			}

			case (byte)15: {
				((nb3)target).a((l83)arg);
				return Boolean.TRUE;
			}

			case (byte)16: {
				ik3 descriptor = (ik3)target;
				List elements = descriptor.b;
				elements.getClass();

				((vc0)arg).b = elements;
				return gz5.a;
			}

			case (byte)17: {
				ts4 descriptor = (ts4)target;
				int index = ((Integer)arg).intValue();
				return descriptor.d(index) + ": " + descriptor.j(index).b();
			}

			case (byte)18: {
				ox3 descriptor = (ox3)target;

				String element2Type = "value";
				vc0.a((vc0)arg, "type", n65.b);
				var element2Descriptor = lo2.j(
					"kotlinx.serialization.Polymorphic<" + descriptor.a.f() + ">", ws4.b, new ts4[0]);

				vc0.a((vc0)arg, element2Type, element2Descriptor);
				((vc0)arg).b = nc1.l;
				return gz5.a;
			}

			case (byte)19: {
				u54 descriptor = (u54)target;
				float progress = descriptor.c();

				// Progress above 1 becomes a rotation about the center, so 1.5 gives -90 degrees.
				// The finally block passes the size read beforehand to vy3.v, so that call runs
				// even when drawing throws.
				if (progress > 1.0f) {
					float degrees = -(progress - 1.0f) * 180.0f;
					long center = ((mp2)arg).l.i0();
					bi drawContext = ((mp2)arg).l.m;

					long previousSize = drawContext.r();
					drawContext.n().l();
					try {
						((vn0)drawContext.m).V(degrees, center);
						((mp2)arg).a();
					} finally {
						vy3.v(drawContext, previousSize);
					}
				} else {
					((mp2)arg).a();
				}

				return gz5.a;
			}

			case (byte)20: {
				em0 state = (em0)target;
				state.z(arg);
				return gz5.a;
			}

			case (byte)21: {
				f94 state = (f94)target;
				Throwable cause = (Throwable)arg;

				// The cancellation carries the job's cause so that it can be traced from later
				// failures.
				CancellationException cancellation =
					new CancellationException("Recomposer effect job completed");
				cancellation.initCause(cause);

				Object stateLock = state.c_2;
				// With a running child job, the state moves to ShuttingDown, the job is cancelled,
				// and a dt2 finalizer is registered on it through y. With no job, the cancellation
				// is kept in e and the state goes straight to ShutDown.
				synchronized (stateLock) {
					oa2 childJob = state.d;
					if (childJob != null) {
						o35 state2 = state.u;
						a94 shuttingDown = a94.ShuttingDown;
						state2.getClass();
						state2.k(null, shuttingDown);

						childJob.c(cancellation);
						state.r = null;

						dt2 finalizer = new dt2((byte)16);
						finalizer.m = state;
						finalizer.n = cause;
						VarHandle.storeStoreFence();
						childJob.y(finalizer);
					} else {
						state.e = cancellation;
						o35 state3 = state.u;
						a94 shutDown = a94.ShutDown;
						state3.getClass();
						state3.k(null, shutDown);
					}
				}
				return gz5.a;
			}

			case (byte)22: {
				i94 state = (i94)target;
				state.a((jb1)arg);
				return gz5.a;
			}

			case (byte)23: {
				o72 state = (o72)target;
				Object restored = null;

				// Only b15 holders are accepted. A non-null value is converted through state.n and
				// paired with holder.b() in a tr3; a null value is paired as null. Any other type
				// reaches c.t.
				if (arg instanceof b15) {
					b15 stateHolder = (b15)arg;
					if (stateHolder.getValue() != null) {
						Object stateValue = stateHolder.getValue();
						stateValue.getClass();
						restored = ((kq1)state.n).n(stateValue);
					}

					d15 notNullable = stateHolder.b();
					notNullable.getClass();
					restored = new tr3(restored, notNullable);
				} else {
					c.t("Failed requirement.");
				}

				return restored;
			}

			case (byte)24: {
				tj state = (tj)target;
				kp1 baseParam = (kp1)arg;

				state.r = baseParam;
				return gz5.a;
			}

			case (byte)25: {
				gh4 state = (gh4)target;
				String prompt = (String)arg;

				state.f.setValue(prompt);
				return gz5.a;
			}

			case (byte)26: {
				RoutineSpec state = (RoutineSpec)target;
				SessionUtils.d((Session)arg, state.b);
				return gz5.a;
			}

			case (byte)27: {
				MeResponse state = (MeResponse)target;
				long balanceMicrosLongI = state.balanceMicros;
				Long capMicros = state.capMicros;
				String freeRunsPeriod = state.period.a;
				freeRunsPeriod.getClass();

				// Copies the balance, the cap and the period string into an o3, which
				// RoutineItem.a places in the copy's fourth slot while the other slots are passed
				// null.
				o3 copiedState = new o3();
				copiedState.a = balanceMicrosLongI;
				copiedState.b = capMicros;
				copiedState.c = freeRunsPeriod;
				VarHandle.storeStoreFence();

				RoutineItem updated = RoutineItem.a((RoutineItem)arg, null, null, null, copiedState, 63);
				return updated;
			}

			case (byte)28: {
				bk4 timeState = (bk4)target;

				// arg's d list and timeState are combined through vh0.C0, and the result goes into
				// the copy's first slot.
				List updated = vh0.C0(((RoutineItem)arg).d, timeState);
				RoutineItem updatedState = RoutineItem.a((RoutineItem)arg, updated, null, null, null, 119);

				return updatedState;
			}
		}

		// Default fallback
		fl4 stateDefault = (fl4)target;
		// Tags above 28 land here: an fl4 target's n predicate decides, and when it has none every
		// value passes.
		gl4 predicate = stateDefault.n;
		return predicate != null ? predicate.d(arg) : true;
	}
}
