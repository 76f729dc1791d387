/*
 * Shows a tip when a member is given chalk or has it taken away, after the adapter's own handling
 * of that event runs first.
 */
package unnamed

class ChalkEventListener : ChalkEventAdapter() {
    override fun onMemberGotChalk(memberId: Long) {
        super.onMemberGotChalk(memberId)
        TipsManager.getInstance().showTip(ClassroomStrings.dt_classroom_chalk_granted)
    }

    override fun onMemberChalkTakenAway(memberId: Long) {
        super.onMemberChalkTakenAway(memberId)
        TipsManager.getInstance().showTip(ClassroomStrings.dt_classroom_chalk_revoked)
    }
}
