/*
 * Finds a centre point for a list of coordinates in two ways. getCenterPoint treats each point as
 * a unit vector on a sphere, averages the vectors and turns the mean back into latitude and
 * longitude. getCenterPoint400 averages the degree values directly.
 */
package com.elnenix.tiyu.module.running;

import java.util.ArrayList;
import java.util.List;

public class GetCenterPointFromListOfCoordinates {

    /**
     * An empty list makes total zero, so the 0.0/0 divisions give NaN and both fields of the
     * result are NaN. A null list throws at size().
     */
    public static GeoCoordinate getCenterPoint(List<GeoCoordinate> coordinateList) {
        int total = coordinateList.size();
        double X = 0, Y = 0, Z = 0;
        for (GeoCoordinate g: coordinateList) {
            double lat, lon;
            lat = g.getLatitude() * Math.PI / 180;
            lon = g.getLongitude() * Math.PI / 180;
            double x, y, z;
            x = Math.cos(lat) * Math.cos(lon);
            y = Math.cos(lat) * Math.sin(lon);
            z = Math.sin(lat);
            X += x;
            Y += y;
            Z += z;
        }
        // The mean vector lies inside the sphere, but atan2 needs only its direction, so it is not
        // normalised.
        X = X / total;
        Y = Y / total;
        Z = Z / total;
        double Lon, Hyp;
        Lon = Math.atan2(Y, X);
        Hyp = Math.sqrt(X * X + Y * Y);
        double Lat;
        Lat = Math.atan2(Z, Hyp);
        // For main's two points the result lands very near the plain averages, about 28.1753 and
        // 112.9766, because the points are close together.
        return new GeoCoordinate(Lat*180/Math.PI ,Lon*180/Math.PI);
    }

    public static GeoCoordinate getCenterPoint400(List<GeoCoordinate> coordinateList) {
        int total = coordinateList.size();
        double latitude = 0,
                longitude = 0;

        for (GeoCoordinate g: coordinateList) {
            double lat = g.getLatitude() * Math.PI / 180;
             double lon = g.getLongitude() * Math.PI / 180;
            latitude += lat ;
            longitude += lon ;
        }

        // Converting to radians and back cancels out, so this is the arithmetic mean of the degree
        // values. An empty list again gives NaN.
        return new GeoCoordinate(latitude/total*180/Math.PI ,longitude/total*180/Math.PI);
    }

    public static void main(String[] args) {
        List<GeoCoordinate> geoCoordinateList = new ArrayList<GeoCoordinate>();

        GeoCoordinate g1 = new GeoCoordinate();
        g1.setLongitude(112.977324);
        g1.setLatitude(28.178376);

        GeoCoordinate g2 = new GeoCoordinate();
        g2.setLongitude(112.975782);
        g2.setLatitude(28.172258);

        geoCoordinateList.add(g1);
        geoCoordinateList.add(g2);

        GetCenterPointFromListOfCoordinates.getCenterPoint(geoCoordinateList);

    }
}
