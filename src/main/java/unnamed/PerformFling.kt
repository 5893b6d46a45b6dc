package unnamed

class PerformFling(private val owner: Decay) : suspend (Velocity) -> Velocity {

    override suspend fun invoke(velocity: Velocity): Velocity {
        val initialVelocity = velocity.value

        val dispatcher = owner.clock
        val preConsumedByParent = dispatcher.before(initialVelocity)
        val available = Velocity.subtract(initialVelocity, preConsumedByParent.value)

        val velocityLeft = owner.animate(available).value
        val consumed = Velocity.subtract(available, velocityLeft)
        val consumedPost = owner.clock.after(consumed, velocityLeft)

        // Shifts initialVelocity back by what animate left over, less the dispatcher's post-fling share.
        val total = Velocity.subtract(initialVelocity, Velocity.subtract(velocityLeft, consumedPost.value))
        return Velocity(total)
    }
}
