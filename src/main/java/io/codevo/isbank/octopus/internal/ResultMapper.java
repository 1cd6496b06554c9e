/*
 * Turns lists of ReportData into lists of ProbeRequest. The shared mapper instance is a
 * ListConverter, and MapperUtils does the conversion one element at a time.
 */
package io.codevo.isbank.octopus.internal;

import java.util.LinkedList;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public interface ResultMapper {
    ResultMapper mapper = new ListConverter();

    List map(List results);

    class MapperUtils{
        public static ProbeRequest convert(ReportData result) {
            return new ProbeRequest(result.getName(), result.getItems(), result.getStartTime(), result.getEndTime());
        }

        /**
         * Returns null for null input. Otherwise returns a new LinkedList with each element
         * converted, in the original order.
         */
        public static List convertList(List results) {
            if (results == null) {
                return null;
            }
            List output = new LinkedList<>();
            // This cast is unchecked, so an element that is not a ReportData throws
            // ClassCastException here.
            for (ReportData result : ((List<ReportData>) results)) {
                output.add(convert(result));
            }
            return output;
        }
    }
}
