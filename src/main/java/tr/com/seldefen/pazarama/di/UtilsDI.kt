/*
 * Declares a Koin module of app-wide singletons: the Room database, the room manager bound to its
 * contract type, a shared-preferences helper and the dispatcher provider. Koin builds each one on
 * first request, using the application context held by PzContextManager.
 */
package tr.com.seldefen.pazarama.di

import androidx.room.Room
import org.koin.dsl.module
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.room.PzAppDatabase
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.room.RoomManagerContract
import tr.com.seldefen.pazarama.utils.DefaultDispatcherProvider
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.PzContextManager

val utilsModule = module {
    single { initPzAppDatabase() }

    single<RoomManagerContract> { RoomManager }

    single { SharedPrefHelper(PzContextManager.appContext, "bG9naW4K") }

    single<DispatcherProvider> { DefaultDispatcherProvider() }

}

/**
 * Builds the database named pazarama-db. When the schema version changes and no migration is
 * given, Room drops and rebuilds the tables. Queries are also allowed on the main thread.
 */
fun initPzAppDatabase(): PzAppDatabase {
    return Room.databaseBuilder(
        PzContextManager.appContext,
        PzAppDatabase::class.java, "pazarama-db"
    )
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()
}
