/*
 * Marks a stability record as a Java crash and adds a lifeTime string, which toString appends
 * after the base fields, prefixed by the kind.
 */
package unnamed;

import com.alibaba.android.dingtalk.diagnosis.plugin.core.stability.StabilityKind;

public class StabilityRecord extends StabilityInfo {

	public String lifeTime;
	
	@Override
	public StabilityKind getKind() {
		return StabilityKind.JAVA_CRASH;
	}
	
	

	@Override
	public String toString() {
		return getKind() + "{" + super.toString() + ", lifeTime='" + lifeTime + "'}";
	}


	public void setLifeTime(String lifeTime) {
		this.lifeTime = lifeTime;
	}


}
