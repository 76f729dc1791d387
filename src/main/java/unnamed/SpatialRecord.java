/*
 * Plain holder for a location fix: coordinates, integer accuracy, label, provider and address.
 */
package unnamed;

public class SpatialRecord {

	public double longitude;

	public int accuracy;

	public double latitude;

	public String label;

	public String provider;

	public String address;
}
