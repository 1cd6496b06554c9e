/*
 * Declares a pair of list mappings, map and mapBack, with a shared ScanResultMapper instance as
 * the implementation to use.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public interface ListMapper {

    ListMapper mapper = new ScanResultMapper();

    List map(List resultList);
    List mapBack(List resultList);
}
