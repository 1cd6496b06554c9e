package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public interface ResponseMapper {

    ResponseMapper INSTANCE = new AppInfoMapper();

    List mapList(List items);
}
