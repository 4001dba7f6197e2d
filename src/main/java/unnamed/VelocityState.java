/*
 * Holds animation vectors and a stepper; advanceVelocity creates the velocity vector from a
 * template on first use, then overwrites each component with the stepper's result for that
 * component's acceleration over timeStep.
 */
package unnamed;

public final class VelocityState {

	public FloatStepper stepper;

	public AnimVector positionVector;

	public AnimVector velocityVector;

	public AnimVector accelerationVector;

	public float damping;

	public final AnimVector advanceVelocity(long timeStep, AnimVector template, AnimVector acceleration) {
		AnimVector velocity = this.velocityVector;
		if (velocity == null) {
			velocity = template.newVector();
			this.velocityVector = velocity;
		}

		int size = velocity.size();

		// Components are replaced, not accumulated: e.g. acceleration 2 yields step(2, timeStep)
		// whatever the old velocity was. A null stepper throws on the first component unless size
		// is 0.
		for (int i = 0; i < size; i++) {
			AnimVector vec = this.velocityVector;
			if (vec == null) {
				Objects2.throwUninitialized("velocityVector");
				throw null;
			}
			FloatStepper stepper = this.stepper;
			template.getClass();
			float accel = acceleration.get(i);
			vec.set(stepper.step(accel, timeStep), i);
		}

		AnimVector result = this.velocityVector;
		if (result == null) {
			Objects2.throwUninitialized("velocityVector");
			throw null;
		}
		return result;
	}

}
